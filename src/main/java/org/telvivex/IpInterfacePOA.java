/*
 * Server-side skeleton base for IpInterface. The ORB passes requests to _invoke, _all_interfaces
 * reports the single repository ID, and both _this forms get the servant's object reference and
 * narrow it through IpInterfaceHelper. The static methods table gets no entries in this class, so
 * every operation name is answered with BAD_OPERATION.
 */
package org.telvivex;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class IpInterfacePOA extends Servant implements IpInterfaceOperations, InvokeHandler 
{
	//   Hashtable containing the mapping between method name and its index
	private static Hashtable methods = new Hashtable();

	//    dispatches an incoming request; this interface has no operations
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) 
	{
		OutputStream out = null;
		Integer methodIndex = (Integer)methods.get(method);
		if(methodIndex == null) 
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		return out;
	}

	private static String[] ids = 
	{
                "IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId) 
	{
		// Returns a copy so that a caller cannot change the shared ids array.
		return (String[])ids.clone();
	}

	public IpInterface _this() 
	{
		return IpInterfaceHelper.narrow(super._this_object());
	}

	public IpInterface _this(ORB orb) 
	{
		return IpInterfaceHelper.narrow(super._this_object(orb));
	}
}
