/*
 * Remote reference type for the application-side charging-session callbacks; it adds no operations
 * beyond its parents.
 */
package org.telvivex.cs;

public interface IpAppChargingSession extends IpAppChargingSessionOperations, org.telvivex.IpInterface
{
}
