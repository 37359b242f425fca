/*
 * Bundles a remote IpChargingSession reference with two ints, ChargingSessionID and
 * RequestNumberFirstRequest, and createChargingSession returns it.
 */
package org.telvivex.cs;

public final class TpChargingSessionID implements org.omg.CORBA.portable.IDLEntity
{
	public IpChargingSession ChargingSessionReference = null;
	public int ChargingSessionID = (int)0;
	public int RequestNumberFirstRequest = (int)0;

	public TpChargingSessionID()
	{
	}

	public TpChargingSessionID(IpChargingSession _ChargingSessionReference, int _ChargingSessionID, int _RequestNumberFirstRequest)
	{
		ChargingSessionReference = _ChargingSessionReference;
		ChargingSessionID = _ChargingSessionID;
		RequestNumberFirstRequest = _RequestNumberFirstRequest;
	}
}
