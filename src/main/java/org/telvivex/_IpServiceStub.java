/*
 * Client proxy that turns the two callback-registration calls into CORBA requests. Each method
 * opens a request that expects a reply, writes its arguments with helpers, and invokes it. If the
 * reply holds a user exception, the stub matches it by repository id and rebuilds it with the
 * matching helper. A remarshal signal repeats the whole call, and the reply stream is released on
 * every path.
 */
package org.telvivex;

public class _IpServiceStub extends org.omg.CORBA.portable.ObjectImpl implements IpService 
{
	public void setCallback(IpInterface appInterface) throws TpCommonExceptions, P_INVALID_INTERFACE_TYPE 
	{
		org.omg.CORBA.portable.InputStream in = null;
		try 
		{
			// Passing true asks for a reply, so user exceptions from the servant come back as
			// ApplicationException.
			org.omg.CORBA.portable.OutputStream out = _request("setCallback", true);
			IpInterfaceHelper.write(out, appInterface);
			in = _invoke(out);
		} 
		catch (org.omg.CORBA.portable.ApplicationException ex) 
		{
			in = ex.getInputStream();
			String _id = ex.getId();
			if (_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
				throw TpCommonExceptionsHelper.read(in);
			if (_id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
				throw P_INVALID_INTERFACE_TYPEHelper.read(in);
			// An id that matches neither declared exception is turned into MARSHAL carrying that
			// id.
			throw new org.omg.CORBA.MARSHAL(_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException rm) 
		{
			// Repeats the call from the start with the same arguments, then falls through to
			// finally.
			setCallback(appInterface);
		} 
		finally 
		{
			// Runs on success, on exception and after a retry; in may still be null if no reply
			// stream was obtained.
			_releaseReply(in);
		}
	}

	public void setCallbackWithSessionID(IpInterface appInterface, int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_INTERFACE_TYPE 
	{
		org.omg.CORBA.portable.InputStream in = null;
		try 
		{
			org.omg.CORBA.portable.OutputStream out = _request("setCallbackWithSessionID", true);
			IpInterfaceHelper.write(out, appInterface);
			// The servant must read these in the same order: the reference first, then the session
			// number.
			TpSessionIDHelper.write(out, sessionID);
			in = _invoke(out);
		} 
		catch (org.omg.CORBA.portable.ApplicationException ex) 
		{
			in = ex.getInputStream();
			String _id = ex.getId();
			if (_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
				throw TpCommonExceptionsHelper.read(in);
			// These ids are checked in the order the method's throws clause declares them.
			if (_id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
				throw P_INVALID_SESSION_IDHelper.read(in);
			if (_id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
				throw P_INVALID_INTERFACE_TYPEHelper.read(in);
			throw new org.omg.CORBA.MARSHAL(_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException rm) 
		{
			setCallbackWithSessionID(appInterface, sessionID);
		} 
		finally 
		{
			_releaseReply(in);
		}
	}

	/**
	 * The most-derived id comes first, followed by the inherited IpInterface id; _ids hands out a
	 * clone of this array.
	 */
	private static String[] __ids = 
	{
		"IDL:org/telvivex/IpService:1.0",
		"IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _ids() 
	{
		return (String[])__ids.clone();
	}
}
