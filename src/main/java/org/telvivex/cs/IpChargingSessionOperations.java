/*
 * Declares the calls a charging session accepts, and each call names its session by the int
 * sessionID. Most calls come in pairs: the amount form takes a TpChargingPrice and can fail with
 * P_INVALID_AMOUNT or P_INVALID_CURRENCY, while the unit form takes a TpVolume array and can fail
 * with P_INVALID_VOLUME. Every call can fail with TpCommonExceptions and P_INVALID_SESSION_ID.
 */
package org.telvivex.cs;

public interface IpChargingSessionOperations extends org.telvivex.IpServiceOperations
{
	/**
	 * The credit and debit requests carry a closeReservation flag and a requestNumber, and every
	 * call that takes a requestNumber can also fail with P_INVALID_REQUEST_NUMBER.
	 */
	void creditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount, boolean closeReservation, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_AMOUNT, org.telvivex.P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER;
	void creditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes, boolean closeReservation, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER;
	void debitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount, boolean closeReservation, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_AMOUNT, org.telvivex.P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER;
	void debitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes, boolean closeReservation, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER;
	/**
	 * The direct forms take a TpChargingParameter array in place of the closeReservation flag.
	 */
	void directCreditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice amount, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_AMOUNT, org.telvivex.P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER;
	void directCreditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER;
	void directDebitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice amount, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_AMOUNT, org.telvivex.P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER;
	void directDebitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER;
	/**
	 * extendLifeTimeReq and the three getters below need only the session id, and getLifeTimeLeft
	 * returns a plain int.
	 */
	void extendLifeTimeReq(int sessionID) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID;
	TpChargingPrice getAmountLeft(int sessionID) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID;
	int getLifeTimeLeft(int sessionID) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID;
	TpVolume[] getUnitLeft(int sessionID) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID;
	/**
	 * rateReq takes charging parameters but no request number, so it cannot fail with
	 * P_INVALID_REQUEST_NUMBER.
	 */
	void rateReq(int sessionID, TpChargingParameter[] chargingParameters) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID;
	void release(int sessionID, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_REQUEST_NUMBER;
	/**
	 * reserveAmountReq is the only call that takes two prices, a preferred amount and a minimum
	 * amount; reserveUnitReq takes a single volume array.
	 */
	void reserveAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice preferredAmount, TpChargingPrice minimumAmount, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_AMOUNT, org.telvivex.P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER;
	void reserveUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER;
}
