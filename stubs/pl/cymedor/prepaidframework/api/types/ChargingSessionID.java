// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

import pl.cymedor.prepaidframework.api.charging.IChargingSession;

/**
 * An open charging session: the session to call, its id and the number of the next request.
 */
public class ChargingSessionID {
	private IChargingSession chargingSessionReference;
	private int chargingSessionID;
	private int requestNumberFirstRequest;

	public ChargingSessionID(IChargingSession chargingSessionReference, int chargingSessionID, int requestNumberFirstRequest) {
		this.chargingSessionReference = chargingSessionReference;
		this.chargingSessionID = chargingSessionID;
		this.requestNumberFirstRequest = requestNumberFirstRequest;
	}

	public IChargingSession getChargingSessionReference() {
		return chargingSessionReference;
	}

	public int getChargingSessionID() {
		return chargingSessionID;
	}

	public int getRequestNumberFirstRequest() {
		return requestNumberFirstRequest;
	}
}
