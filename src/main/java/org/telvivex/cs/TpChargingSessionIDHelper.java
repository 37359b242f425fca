/*
 * Marshals TpChargingSessionID as an object reference followed by two ints, and it forms the body
 * of the createChargingSession reply.
 */
package org.telvivex.cs;

public abstract class TpChargingSessionIDHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpChargingSessionID:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpChargingSessionID read(org.omg.CORBA.portable.InputStream istream)
	{
		TpChargingSessionID value = new TpChargingSessionID();
		// The reference is read through IpChargingSessionHelper, so a null reference gives null
		// and one that lacks the session interface throws BAD_PARAM.
		value.ChargingSessionReference = IpChargingSessionHelper.read(istream);
		value.ChargingSessionID = istream.read_long();
		value.RequestNumberFirstRequest = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingSessionID value)
	{
		IpChargingSessionHelper.write(ostream, value.ChargingSessionReference);
		ostream.write_long(value.ChargingSessionID);
		ostream.write_long(value.RequestNumberFirstRequest);
	}
}
