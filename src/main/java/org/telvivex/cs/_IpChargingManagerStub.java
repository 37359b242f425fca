/*
 * Client-side proxy that forwards each IpChargingManager call to a remote object through the CORBA
 * portable stream API. Each operation opens a request named after itself, writes its arguments
 * with the Helper classes, invokes, and reads the reply. A server exception arrives as an
 * ApplicationException whose repository id picks the typed exception to rethrow. The reply stream
 * is released on every path, and a RemarshalException makes the method call itself again with the
 * same arguments. The stub also serialises itself as a stringified object reference.
 */
package org.telvivex.cs;

public class _IpChargingManagerStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements org.telvivex.cs.IpChargingManager {

    /**
     * Arguments are written in parameter order because the server reads them back by position;
     * swapping two writes would misread every field after them.
     */
    public org.telvivex.cs.TpChargingSessionID createChargingSession(org.telvivex.cs.IpAppChargingSession appChargingSession, String sessionDescription, org.telvivex.cs.TpMerchantAccountID merchantAccount, org.telvivex.TpAddress user, org.telvivex.cs.TpCorrelationID correlationID)throws org.telvivex.TpCommonExceptions, org.telvivex.cs.P_INVALID_USER, org.telvivex.cs.P_INVALID_ACCOUNT {
         org.omg.CORBA.portable.InputStream in = null;
        try {
            // The flag true asks for a reply, so _invoke blocks until the server answers or raises
            // an exception.
            org.omg.CORBA.portable.OutputStream out = _request("createChargingSession", true);
            org.telvivex.cs.IpAppChargingSessionHelper.write(out, appChargingSession);
            org.telvivex.TpStringHelper.write(out, sessionDescription);
            org.telvivex.cs.TpMerchantAccountIDHelper.write(out, merchantAccount);
            org.telvivex.TpAddressHelper.write(out, user);
            org.telvivex.cs.TpCorrelationIDHelper.write(out, correlationID);
            in = _invoke(out);
            org.telvivex.cs.TpChargingSessionID result = org.telvivex.cs.TpChargingSessionIDHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = ex.getInputStream();
            // Only the three ids named in the throws clause become typed exceptions; any other id
            // becomes a MARSHAL system exception carrying that id.
            String _id = ex.getId();
            if (_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                throw org.telvivex.TpCommonExceptionsHelper.read(in);
            if (_id.equals("IDL:org/telvivex/cs/P_INVALID_USER:1.0"))
                throw org.telvivex.cs.P_INVALID_USERHelper.read(in);
            if (_id.equals("IDL:org/telvivex/cs/P_INVALID_ACCOUNT:1.0"))
                throw org.telvivex.cs.P_INVALID_ACCOUNTHelper.read(in);
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
            // The request must be sent again, so the whole call, marshalling included, is repeated
            // with the unchanged arguments.
            return createChargingSession(appChargingSession, sessionDescription, merchantAccount, user, correlationID);
        } finally {
            // Runs on success, on exceptions and on retry; in is still null if the call failed
            // before any reply arrived.
            _releaseReply(in);
        }
    } 

    public void setCallback(org.telvivex.IpInterface appInterface)throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_INTERFACE_TYPE {
         org.omg.CORBA.portable.InputStream in = null;
        try {
            // No result is read, but the reply is still awaited so that a server exception can
            // reach the caller.
            org.omg.CORBA.portable.OutputStream out = _request("setCallback", true);
            org.telvivex.IpInterfaceHelper.write(out, appInterface);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = ex.getInputStream();
            String _id = ex.getId();
            if (_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                throw org.telvivex.TpCommonExceptionsHelper.read(in);
            if (_id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
                throw org.telvivex.P_INVALID_INTERFACE_TYPEHelper.read(in);
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
            setCallback(appInterface);
        } finally {
            _releaseReply(in);
        }
    } 

    public void setCallbackWithSessionID(org.telvivex.IpInterface appInterface, int sessionID)throws org.telvivex.TpCommonExceptions, org.telvivex.P_INVALID_SESSION_ID, org.telvivex.P_INVALID_INTERFACE_TYPE {
         org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setCallbackWithSessionID", true);
            org.telvivex.IpInterfaceHelper.write(out, appInterface);
            org.telvivex.TpSessionIDHelper.write(out, sessionID);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = ex.getInputStream();
            String _id = ex.getId();
            if (_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                throw org.telvivex.TpCommonExceptionsHelper.read(in);
            if (_id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
                throw org.telvivex.P_INVALID_SESSION_IDHelper.read(in);
            if (_id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
                throw org.telvivex.P_INVALID_INTERFACE_TYPEHelper.read(in);
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
            setCallbackWithSessionID(appInterface, sessionID);
        } finally {
            _releaseReply(in);
        }
    } 

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:org/telvivex/cs/IpChargingManager:1.0", 
        "IDL:org/telvivex/IpService:1.0", 
        "IDL:org/telvivex/IpInterface:1.0"};

    /**
     * Repository ids this stub answers to, most specific first; a copy is returned so that callers
     * cannot alter the shared static array.
     */
    public String[] _ids() {
        return (String[])__ids.clone();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException
    {
        // Reads back the stringified reference written by writeObject, resolves it in a newly
        // initialised ORB and adopts that object's delegate, so the stub reaches the same remote
        // object.
        String str = stream.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
   try {
            org.omg.CORBA.Object obj = orb.string_to_object(str);
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } finally {
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException
    {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            // Only the stringified reference goes into the stream; the temporary ORB is destroyed
            // in the finally block either way.
            String str = orb.object_to_string(this);
            stream.writeUTF(str);
        } finally {
            orb.destroy();
        }
    }
}
