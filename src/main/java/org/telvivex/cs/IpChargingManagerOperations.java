/*
 * Declares the one charging manager call added to the IpService operations, which builds a
 * charging session and returns its TpChargingSessionID.
 */
package org.telvivex.cs;

public interface IpChargingManagerOperations extends org.telvivex.IpServiceOperations
{
	TpChargingSessionID createChargingSession(IpAppChargingSession appChargingSession, String sessionDescription, TpMerchantAccountID merchantAccount, org.telvivex.TpAddress user, TpCorrelationID correlationID) throws org.telvivex.TpCommonExceptions, P_INVALID_USER, P_INVALID_ACCOUNT;
}
