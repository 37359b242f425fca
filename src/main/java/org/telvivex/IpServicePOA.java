/*
 * Server-side skeleton base for IpService. The ORB passes each request to _invoke, which looks up
 * the operation name in the static methods table, reads the arguments from the input stream, and
 * calls setCallback or setCallbackWithSessionID on the subclass. It then returns either a normal
 * reply stream or an exception reply stream. The static initializer fills the table once, and both
 * _this forms narrow the servant's reference through IpServiceHelper.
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

abstract public class IpServicePOA extends Servant implements IpServiceOperations, InvokeHandler 
{
	//   Hashtable containing the mapping between method name and its index
	private static Hashtable methods = new Hashtable();

	//    dispatches an incoming request to the matching operation
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) 
	{
		OutputStream out = null;
		Integer methodIndex = (Integer)methods.get(method);
		if(methodIndex == null) 
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		// Index 0 is setCallback and index 1 is setCallbackWithSessionID, as registered in the
		// static block. Changing only one side sends requests to the wrong operation.
		switch(methodIndex.intValue()) 
		{
			case 0:
				try 
				{
					IpInterface appInterface = IpInterfaceHelper.read(input);
					this.setCallback(appInterface);
					out = handler.createReply();
				}
				catch (org.telvivex.TpCommonExceptions e)
				{
					// Declared user exceptions are written into an exception reply instead of
					// being thrown onward. Exceptions these catch blocks do not name leave
					// _invoke.
					out = handler.createExceptionReply();
					org.telvivex.TpCommonExceptionsHelper.write(out, e);
				} 
				catch (org.telvivex.P_INVALID_INTERFACE_TYPE ex) 
				{
					out = handler.createExceptionReply();
					org.telvivex.P_INVALID_INTERFACE_TYPEHelper.write(out, ex);
				}
				break;
			case 1:
				try
				{
					IpInterface appInterface = IpInterfaceHelper.read(input);
					// Arguments are read in declaration order, first the interface reference and
					// then the session ID, which is the order the caller wrote them.
					int sessionID = org.telvivex.TpSessionIDHelper.read(input);
					this.setCallbackWithSessionID(appInterface, sessionID);
					out = handler.createReply();
				}
				catch (org.telvivex.TpCommonExceptions e)
				{
					out = handler.createExceptionReply();
					org.telvivex.TpCommonExceptionsHelper.write(out, e);
				}
				catch (org.telvivex.P_INVALID_SESSION_ID ex) 
				{
					out = handler.createExceptionReply();
					org.telvivex.P_INVALID_SESSION_IDHelper.write(out, ex);
				}
				catch (org.telvivex.P_INVALID_INTERFACE_TYPE ex) 
				{
					out = handler.createExceptionReply();
					org.telvivex.P_INVALID_INTERFACE_TYPEHelper.write(out, ex);
				}
				break;
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	static
	{
                methods.put("setCallback", new Integer(0));
                methods.put("setCallbackWithSessionID", new Integer(1));
	}

	/**
	 * IpInterface is listed after IpService, so _all_interfaces reports both repository IDs for
	 * this servant.
	 */
	private static String[] ids = 
	{
                "IDL:org/telvivex/IpService:1.0",
		"IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId) 
	{
		return (String[])ids.clone();
	}

	public IpService _this() 
	{
		return IpServiceHelper.narrow(super._this_object());
	}

	public IpService _this(ORB orb) 
	{
		return IpServiceHelper.narrow(super._this_object(orb));
	}
}
