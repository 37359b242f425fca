// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.charging;

import pl.cymedor.prepaidframework.api.types.ChargingError;
import pl.cymedor.prepaidframework.api.types.ChargingPrice;
import pl.cymedor.prepaidframework.api.types.PriceVolume;
import pl.cymedor.prepaidframework.api.types.SessionEndedCause;
import pl.cymedor.prepaidframework.api.types.Volume;

/**
 * The application's side of a charging session: the answers to its requests.
 */
public interface IAppChargingSession {
	void creditAmountErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void creditAmountRes(int sessionID, int requestNumber, ChargingPrice creditedAmount, ChargingPrice reservedAmountLeft, int requestNumberNextRequest);
	void creditUnitErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void creditUnitRes(int sessionID, int requestNumber, Volume[] creditedVolumes, Volume[] reservedUnitsLeft, int requestNumberNextRequest);
	void debitAmountErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void debitAmountRes(int sessionID, int requestNumber, ChargingPrice debitedAmount, ChargingPrice reservedAmountLeft, int requestNumberNextRequest);
	void debitUnitErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void debitUnitRes(int sessionID, int requestNumber, Volume[] debitedVolumes, Volume[] reservedUnitsLeft, int requestNumberNextRequest);
	void directCreditAmountErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void directCreditAmountRes(int sessionID, int requestNumber, ChargingPrice creditedAmount, int requestNumberNextRequest);
	void directCreditUnitErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void directCreditUnitRes(int sessionID, int requestNumber, Volume[] creditedVolumes, int requestNumberNextRequest);
	void directDebitAmountErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void directDebitAmountRes(int sessionID, int requestNumber, ChargingPrice debitedAmount, int requestNumberNextRequest);
	void directDebitUnitErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void directDebitUnitRes(int sessionID, int requestNumber, Volume[] debitedVolumes, int requestNumberNextRequest);
	void extendLifeTimeErr(int sessionID, ChargingError error);
	void extendLifeTimeRes(int sessionID, int sessionTimeLeft);
	void rateErr(int sessionID, ChargingError error);
	void rateRes(int sessionID, PriceVolume[] rates, int validityTimeLeft);
	void reserveAmountErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void reserveAmountRes(int sessionID, int requestNumber, ChargingPrice reservedAmount, int sessionTimeLeft, int requestNumberNextRequest);
	void reserveUnitErr(int sessionID, int requestNumber, ChargingError error, int requestNumberNextRequest);
	void reserveUnitRes(int sessionID, int requestNumber, Volume[] reservedUnits, int sessionTimeLeft, int requestNumberNextRequest);
	void sessionEnded(int sessionID, SessionEndedCause report);
}
