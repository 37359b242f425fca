/*
 * Combines the charging session operations with IpService as one remote object type.
 */
package org.telvivex.cs;

public interface IpChargingSession extends IpChargingSessionOperations, org.telvivex.IpService
{
}
