// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.charging;

import pl.cymedor.prepaidframework.api.exceptions.CommonException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAccountException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidUserException;
import pl.cymedor.prepaidframework.api.types.Address;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.CorrelationID;
import pl.cymedor.prepaidframework.api.types.MerchantAccountID;

public interface IChargingManager {
	ChargingSessionID createChargingSession(IAppChargingSession appChargingSession, String sessionDescription,
			MerchantAccountID merchantAccount, Address user, CorrelationID correlationId)
			throws CommonException, InvalidUserException, InvalidAccountException;

	void setCallback(IAppChargingManager appInterface) throws CommonException;
}
