// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.charging;

import pl.cymedor.prepaidframework.api.exceptions.CommonException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAmountException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidCurrencyException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidRequestNumberException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidSessionIDException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidVolumeException;
import pl.cymedor.prepaidframework.api.types.ApplicationDescription;
import pl.cymedor.prepaidframework.api.types.ChargingParameter;
import pl.cymedor.prepaidframework.api.types.ChargingPrice;
import pl.cymedor.prepaidframework.api.types.Volume;

/**
 * The requests an application makes on an open charging session; the answers come back through
 * its IAppChargingSession.
 */
public interface IChargingSession {
	void creditAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingPrice amount, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException;
	void creditUnitReq(int sessionID, ApplicationDescription applicationDescription, Volume[] volumes, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException;
	void debitAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingPrice amount, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException;
	void debitUnitReq(int sessionID, ApplicationDescription applicationDescription, Volume[] volumes, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException;
	void directCreditAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice amount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException;
	void directCreditUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException;
	void directDebitAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice amount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException;
	void directDebitUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException;
	void extendLifeTimeReq(int sessionID) throws CommonException, InvalidSessionIDException;
	ChargingPrice getAmountLeft(int sessionID) throws CommonException, InvalidSessionIDException;
	int getLifeTimeLeft(int sessionID) throws CommonException, InvalidSessionIDException;
	Volume[] getUnitLeft(int sessionID) throws CommonException, InvalidSessionIDException;
	void rateReq(int sessionID, ChargingParameter[] chargingParameters) throws CommonException, InvalidSessionIDException;
	void release(int sessionID, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidRequestNumberException;
	void reserveAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice preferredAmount, ChargingPrice minimumAmount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException;
	void reserveUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException;
}
