/*
 * Reads, writes and narrows IpAppChargingSession references. read and narrow wrap references of
 * other classes in _IpAppChargingSessionStub, and write passes the reference to the stream
 * unchanged.
 */
package org.telvivex.cs;

public abstract class IpAppChargingSessionHelper
{
	private static String _id = "IDL:org/telvivex/cs/IpAppChargingSession:1.0";

	public static String id()
	{
		return _id;
	}

	public static IpAppChargingSession read(org.omg.CORBA.portable.InputStream istream)
	{
		// read_Object is given the stub class; its result is then passed through narrow.
		return narrow(istream.read_Object(_IpAppChargingSessionStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IpAppChargingSession value)
	{
		ostream.write_Object(value);
	}

	public static IpAppChargingSession narrow(org.omg.CORBA.Object obj)
	{
		// null stays null and an existing IpAppChargingSession is cast. A reference whose _is_a
		// rejects this id throws BAD_PARAM, and any other reference gets a new stub.
		if (obj == null)
			return null;
		else if (obj instanceof IpAppChargingSession)
			return (IpAppChargingSession)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			// The new stub takes over obj's delegate, so calls on it go to the same remote object
			// as obj.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IpAppChargingSessionStub stub = new _IpAppChargingSessionStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
