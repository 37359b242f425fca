/*
 * Server-side base for IpChargingManager. The ORB hands each request to _invoke, which maps the
 * operation name to a case, reads the arguments, calls the subclass's method and writes either the
 * result or a declared exception into the reply. _all_interfaces and _this report the supported
 * ids and give a typed reference to the servant.
 */
package org.telvivex.cs;

import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IpChargingManagerPOA extends Servant
	implements IpChargingManagerOperations, InvokeHandler
{
	/**
	 * Shared by all instances and filled once at class load; each number must equal a case label
	 * in the switch in _invoke.
	 */
	private static Hashtable methods = new Hashtable();
	static
	{
		methods.put ("createChargingSession", new java.lang.Integer (0));
		methods.put ("setCallback", new java.lang.Integer (1));
		methods.put ("setCallbackWithSessionID", new java.lang.Integer (2));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
		// An unknown name fails with BAD_OPERATION before any argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			// createChargingSession
			case 0:
			{
				try
				{
					// Arguments must be read in the order the caller wrote them, or every later
					// field is decoded wrongly.
					org.telvivex.cs.IpAppChargingSession appChargingSession = org.telvivex.cs.IpAppChargingSessionHelper.read (in);
					String sessionDescription = org.telvivex.TpStringHelper.read (in);
					org.telvivex.cs.TpMerchantAccountID merchantAccount = org.telvivex.cs.TpMerchantAccountIDHelper.read (in);
					org.telvivex.TpAddress user = org.telvivex.TpAddressHelper.read (in);
					org.telvivex.cs.TpCorrelationID correlationID = org.telvivex.cs.TpCorrelationIDHelper.read (in);
					org.telvivex.cs.TpChargingSessionID result = null;
					result = this.createChargingSession (appChargingSession, sessionDescription, merchantAccount, user, correlationID);
					// The normal reply is created only after the call returns, so a thrown
					// exception is answered by the exception reply built in a catch block.
					out = $rh.createReply ();
					org.telvivex.cs.TpChargingSessionIDHelper.write (out, result);
				}
				catch (org.telvivex.TpCommonExceptions ex)
				{
					// Each declared exception is written into an exception reply by its own
					// helper.
					out = $rh.createExceptionReply ();
					org.telvivex.TpCommonExceptionsHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_USER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_USERHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_ACCOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_ACCOUNTHelper.write (out, ex);
				}
				break;
			}

			// setCallback
			case 1:
			{
				try
				{
					org.telvivex.IpInterface appInterface = org.telvivex.IpInterfaceHelper.read (in);
					this.setCallback (appInterface);
					out = $rh.createReply ();
				}
				catch (org.telvivex.TpCommonExceptions ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.TpCommonExceptionsHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_INTERFACE_TYPE ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_INTERFACE_TYPEHelper.write (out, ex);
				}
				break;
			}

			// setCallbackWithSessionID
			case 2:
			{
				try
				{
					org.telvivex.IpInterface appInterface = org.telvivex.IpInterfaceHelper.read (in);
					// The session id is an int, read after the interface reference.
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					this.setCallbackWithSessionID (appInterface, sessionID);
					out = $rh.createReply ();
				}
				catch (org.telvivex.TpCommonExceptions ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.TpCommonExceptionsHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_SESSION_ID ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_SESSION_IDHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_INTERFACE_TYPE ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_INTERFACE_TYPEHelper.write (out, ex);
				}
				break;
			}

			// Reached only if the table holds a number with no matching case, and that fails the
			// same way as an unknown name.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	/**
	 * Repository ids reported as supported, starting with the IpChargingManager id.
	 */
	private static String[] ids = {
		"IDL:org/telvivex/cs/IpChargingManager:1.0",
		"IDL:org/telvivex/IpService:1.0",
		"IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		// Returns a copy so callers cannot change the shared array.
		return (String[])ids.clone ();
	}

	public IpChargingManager _this ()
	{
		// Narrows the servant's own object reference through the helper into a typed
		// IpChargingManager.
		return IpChargingManagerHelper.narrow (super._this_object ());
	}

	public IpChargingManager _this (org.omg.CORBA.ORB orb)
	{
		return IpChargingManagerHelper.narrow (super._this_object (orb));
	}
}
