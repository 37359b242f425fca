/*
 * Narrows generic CORBA object references to IpChargingManager, checking them against its
 * repository id.
 */
package org.telvivex.cs;

public abstract class IpChargingManagerHelper
{
	private static String _id = "IDL:org/telvivex/cs/IpChargingManager:1.0";

	public static String id()
	{
		return _id;
	}

	public static IpChargingManager narrow(org.omg.CORBA.Object obj)
	{
		// Null stays null and an object that already implements IpChargingManager is returned
		// unchanged; otherwise the object must confirm the id, or BAD_PARAM is thrown.
		if (obj == null)
			return null;
		else if (obj instanceof IpChargingManager)
			return (IpChargingManager)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IpChargingManagerStub stub = new _IpChargingManagerStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
