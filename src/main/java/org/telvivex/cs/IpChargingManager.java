/*
 * Combines the charging manager operations with IpService as one remote object type.
 */
package org.telvivex.cs;

public interface IpChargingManager extends IpChargingManagerOperations, org.telvivex.IpService
{
}
