/*
 * Declares the callbacks a charging session sends back to the application. Each request kind has a
 * Res method that carries the result and an Err method that carries a TpChargingError, and
 * sessionEnded closes the session. Most callbacks carry the number of the request they answer and
 * the number to use for the next request.
 */
package org.telvivex.cs;

public interface IpAppChargingSessionOperations extends org.telvivex.IpInterfaceOperations
{
	void creditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void creditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest);
	void creditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	/**
	 * Unit callbacks carry TpVolume arrays where the amount callbacks carry a TpChargingPrice.
	 */
	void creditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest);
	void debitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void debitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest);
	void debitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void debitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest);
	void directCreditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	/**
	 * The direct variants report no reserved remainder, unlike creditAmountRes and debitAmountRes.
	 */
	void directCreditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, int requestNumberNextRequest);
	void directCreditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void directCreditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, int requestNumberNextRequest);
	void directDebitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void directDebitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, int requestNumberNextRequest);
	void directDebitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void directDebitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, int requestNumberNextRequest);
	/**
	 * The lifetime and rate callbacks carry no request numbers.
	 */
	void extendLifeTimeErr(int sessionID, TpChargingError error);
	void extendLifeTimeRes(int sessionID, int sessionTimeLeft);
	void rateErr(int sessionID, TpChargingError error);
	/**
	 * The rates come with validityTimeLeft, a duration.
	 */
	void rateRes(int sessionID, TpPriceVolume[] rates, int validityTimeLeft);
	void reserveAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	/**
	 * For reservations, sessionTimeLeft sits between the reserved amount and the next request
	 * number.
	 */
	void reserveAmountRes(int sessionID, int requestNumber, TpChargingPrice reservedAmount, int sessionTimeLeft, int requestNumberNextRequest);
	void reserveUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest);
	void reserveUnitRes(int sessionID, int requestNumber, TpVolume[] reservedUnits, int sessionTimeLeft, int requestNumberNextRequest);
	void sessionEnded(int sessionID, TpSessionEndedCause report);
}
