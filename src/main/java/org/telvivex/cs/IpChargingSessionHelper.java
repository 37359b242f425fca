/*
 * Reads, writes and narrows IpChargingSession object references, which lets TpChargingSessionID
 * carry a live session reference on the wire.
 */
package org.telvivex.cs;

public abstract class IpChargingSessionHelper
{
	private static String _id = "IDL:org/telvivex/cs/IpChargingSession:1.0";

	public static String id()
	{
		return _id;
	}

	public static IpChargingSession read(org.omg.CORBA.portable.InputStream istream)
	{
		// read_Object builds a proxy of the given stub class, and narrow then checks its type, so
		// a null reference is read as null.
		return narrow(istream.read_Object(_IpChargingSessionStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IpChargingSession value)
	{
		ostream.write_Object(value);
	}

	public static IpChargingSession narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof IpChargingSession)
			return (IpChargingSession)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IpChargingSessionStub stub = new _IpChargingSessionStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
