/*
 * Client-side proxy for a remote charging session that turns each Java call into a request sent
 * through the delegate held by ObjectImpl. Each method writes its arguments to a request stream in
 * a fixed order, sends it with _invoke, and then either decodes a result from the reply or maps
 * the server's user exception, by repository id, onto a typed exception. Ids that a method does
 * not declare become MARSHAL. A RemarshalException makes the method call itself again with the
 * same arguments. The id list and the serialization hooks let the stub report its types and travel
 * as a stringified object reference.
 */
package org.telvivex.cs;

import org.telvivex.IpInterface;
import org.telvivex.IpInterfaceHelper;
import org.telvivex.P_INVALID_AMOUNT;
import org.telvivex.P_INVALID_AMOUNTHelper;
import org.telvivex.P_INVALID_CURRENCY;
import org.telvivex.P_INVALID_CURRENCYHelper;
import org.telvivex.P_INVALID_INTERFACE_TYPE;
import org.telvivex.P_INVALID_INTERFACE_TYPEHelper;
import org.telvivex.P_INVALID_SESSION_ID;
import org.telvivex.P_INVALID_SESSION_IDHelper;
import org.telvivex.TpBooleanHelper;
import org.telvivex.TpCommonExceptions;
import org.telvivex.TpCommonExceptionsHelper;
import org.telvivex.TpInt32Helper;
import org.telvivex.TpSessionIDHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Every operation needs a delegate already set on this ObjectImpl, by whoever creates the stub or
 * by readObject, because _request, _invoke and _releaseReply all go through it. Methods keep no
 * state between calls beyond their local reply stream.
 */
public class _IpChargingSessionStub extends ObjectImpl implements IpChargingSession {

	/**
	 * Sends five arguments and blocks for the reply, so any of the declared exceptions can come
	 * back. Nothing is returned on success.
	 */
	public void creditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount, boolean closeReservation, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			// Starts as null so the finally block has a value to pass even when neither _invoke
			// nor the exception handler assigned a stream.
			InputStream in = null;
			try {
				// The true flag asks for a response. The operation name must match the server's
				// exactly, because the server dispatches on it.
				OutputStream out = _request("creditAmountReq", true);
				// The server reads arguments back by position, so reordering or dropping a write
				// shifts every later field and breaks decoding. Here the order is session id,
				// description, price, flag, then request number as a 32-bit integer.
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingPriceHelper.write(out, amount);
				TpBooleanHelper.write(out, closeReservation);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				// The repository id of the user exception raised by the server decides which
				// helper decodes the rest of the reply stream.
				String id = ex.getId();
				// Each helper reads the exception body from the same stream that carried the
				// reply, and the result is thrown. The ids are distinct, so the order of these
				// checks does not change the outcome.
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_AMOUNT:1.0"))
					throw P_INVALID_AMOUNTHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_CURRENCY:1.0"))
					throw P_INVALID_CURRENCYHelper.read(in);
				// This id lies under org/telvivex/cs, unlike the common exceptions above, which lie
				// under org/telvivex. Both prefixes must stay as written.
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				// An id this operation does not declare cannot be decoded, so it surfaces as a
				// CORBA MARSHAL system exception with the id as its message.
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				// The ORB signals that the request must be sent again, as with a location forward.
				// The repeated call builds a fresh request from the same arguments, and its
				// outcome becomes this call's outcome.
				creditAmountReq(sessionID,applicationDescription,amount,closeReservation,requestNumber);
			}
			finally {
				// Hands the reply stream back to the ORB, whether it came from a normal reply or
				// from the user exception.
				_releaseReply(in);
			}
		}
	
	/**
	 * Same shape as creditAmountReq but carries an array of volumes in place of a price. For that
	 * reason the amount and currency exceptions give way to the volume one.
	 */
	public void creditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes, boolean closeReservation, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("creditUnitReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				// The array is written as a sequence, length first and then each element. A
				// zero-length array therefore still occupies a length field on the wire.
				TpVolumeSetHelper.write(out, volumes);
				TpBooleanHelper.write(out, closeReservation);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				// Like the request-number id, the volume exception's id lies under the cs prefix.
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_VOLUME:1.0"))
					throw P_INVALID_VOLUMEHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				creditUnitReq(sessionID,applicationDescription,volumes,closeReservation,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Field for field and exception for exception this mirrors creditAmountReq. Only the operation
	 * name differs, so the server alone tells credit from debit.
	 */
	public void debitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount, boolean closeReservation, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				// A typo in this name would send a valid request for an operation the server may
				// not know.
				OutputStream out = _request("debitAmountReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingPriceHelper.write(out, amount);
				TpBooleanHelper.write(out, closeReservation);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_AMOUNT:1.0"))
					throw P_INVALID_AMOUNTHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_CURRENCY:1.0"))
					throw P_INVALID_CURRENCYHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				debitAmountReq(sessionID,applicationDescription,amount,closeReservation,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Mirrors creditUnitReq, differing only in the operation name sent.
	 */
	public void debitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes, boolean closeReservation, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("debitUnitReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpVolumeSetHelper.write(out, volumes);
				TpBooleanHelper.write(out, closeReservation);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_VOLUME:1.0"))
					throw P_INVALID_VOLUMEHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				debitUnitReq(sessionID,applicationDescription,volumes,closeReservation,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Has no reservation flag. Instead it sends a set of charging parameters ahead of the price:
	 * session id, description, parameters, price, request number.
	 */
	public void directCreditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice amount, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("directCreditAmountReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				// The parameters are written as a sequence, so the server learns their count
				// before reading the price that follows.
				TpChargingParameterSetHelper.write(out, chargingParameters);
				TpChargingPriceHelper.write(out, amount);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_AMOUNT:1.0"))
					throw P_INVALID_AMOUNTHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_CURRENCY:1.0"))
					throw P_INVALID_CURRENCYHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				directCreditAmountReq(sessionID,applicationDescription,chargingParameters,amount,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Combines the parameter set of the direct operations with a volume set in place of a price.
	 */
	public void directCreditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("directCreditUnitReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				// Two sequences go out back to back. Each carries its own length, which is how the
				// reader knows where the parameters end and the volumes begin.
				TpChargingParameterSetHelper.write(out, chargingParameters);
				TpVolumeSetHelper.write(out, volumes);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_VOLUME:1.0"))
					throw P_INVALID_VOLUMEHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				directCreditUnitReq(sessionID,applicationDescription,chargingParameters,volumes,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Mirrors directCreditAmountReq in argument order and declared exceptions, differing only in
	 * the operation name.
	 */
	public void directDebitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice amount, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("directDebitAmountReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingParameterSetHelper.write(out, chargingParameters);
				TpChargingPriceHelper.write(out, amount);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_AMOUNT:1.0"))
					throw P_INVALID_AMOUNTHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_CURRENCY:1.0"))
					throw P_INVALID_CURRENCYHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				directDebitAmountReq(sessionID,applicationDescription,chargingParameters,amount,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Mirrors directCreditUnitReq, differing only in the operation name sent.
	 */
	public void directDebitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("directDebitUnitReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingParameterSetHelper.write(out, chargingParameters);
				TpVolumeSetHelper.write(out, volumes);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_VOLUME:1.0"))
					throw P_INVALID_VOLUMEHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				directDebitUnitReq(sessionID,applicationDescription,chargingParameters,volumes,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Sends only the session id, so only the common and session-id exceptions are decoded here.
	 */
	public void extendLifeTimeReq(int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID {
			InputStream in = null;
			try {
				OutputStream out = _request("extendLifeTimeReq", true);
				TpSessionIDHelper.write(out, sessionID);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				extendLifeTimeReq(sessionID);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * The result is read from the reply only after _invoke returns normally. A user exception
	 * skips that read and goes straight to the id checks.
	 */
	public TpChargingPrice getAmountLeft(int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID {
			InputStream in = null;
			try {
				OutputStream out = _request("getAmountLeft", true);
				TpSessionIDHelper.write(out, sessionID);
				in = _invoke(out);
				// Must be read with the same helper the server used to write the price, or the
				// returned fields will be misaligned.
				TpChargingPrice $result = TpChargingPriceHelper.read(in);
				return $result;
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				// On remarshal the value of the repeated call is returned, so the caller sees only
				// the last attempt's result.
				return getAmountLeft(sessionID);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Returns a 32-bit integer decoded from the reply. It has the same exception set and retry
	 * path as getAmountLeft.
	 */
	public int getLifeTimeLeft(int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID {
			InputStream in = null;
			try {
				OutputStream out = _request("getLifeTimeLeft", true);
				TpSessionIDHelper.write(out, sessionID);
				in = _invoke(out);
				// The read happens inside try, so a decoding failure still reaches the finally
				// block that releases the stream.
				int $result = TpInt32Helper.read(in);
				return $result;
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				// Returns the repeated call's value, the same way as getAmountLeft.
				return getLifeTimeLeft(sessionID);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Returns an array decoded from a sequence, with the array length taken from the reply.
	 */
	public TpVolume[] getUnitLeft(int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID {
			InputStream in = null;
			try {
				OutputStream out = _request("getUnitLeft", true);
				TpSessionIDHelper.write(out, sessionID);
				in = _invoke(out);
				TpVolume[] $result = TpVolumeSetHelper.read(in);
				return $result;
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				// Returns the repeated call's array, the same way as getAmountLeft.
				return getUnitLeft(sessionID);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Sends the session id and a parameter set and expects an empty reply. There is no request
	 * number here, so P_INVALID_REQUEST_NUMBER is not among the ids checked.
	 */
	public void rateReq(int sessionID, TpChargingParameter[] chargingParameters) throws TpCommonExceptions, P_INVALID_SESSION_ID {
			InputStream in = null;
			try {
				OutputStream out = _request("rateReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpChargingParameterSetHelper.write(out, chargingParameters);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				// The retry passes the same parameter array that was marshalled the first time.
				rateReq(sessionID,chargingParameters);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Sends only the session id and the request number, without any description or amount.
	 */
	public void release(int sessionID, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("release", true);
				TpSessionIDHelper.write(out, sessionID);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				// The request-number id sits under the cs prefix, like the check in
				// creditAmountReq.
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				release(sessionID,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Sends two prices of the same type, preferred first and minimum second. Swapping the two
	 * arguments would still compile and marshal, but the server would read them the other way
	 * round: with preferred 10 and minimum 5, the server receives 10 first and treats it as the
	 * preferred value.
	 */
	public void reserveAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpChargingPrice preferredAmount, TpChargingPrice minimumAmount, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("reserveAmountReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingParameterSetHelper.write(out, chargingParameters);
				// This write and the next must keep this order, because the type alone cannot tell
				// them apart on the wire.
				TpChargingPriceHelper.write(out, preferredAmount);
				TpChargingPriceHelper.write(out, minimumAmount);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_AMOUNT:1.0"))
					throw P_INVALID_AMOUNTHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_CURRENCY:1.0"))
					throw P_INVALID_CURRENCYHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				reserveAmountReq(sessionID,applicationDescription,chargingParameters,preferredAmount,minimumAmount,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Same argument layout as directCreditUnitReq: session id, description, parameters, volumes,
	 * request number.
	 */
	public void reserveUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters, TpVolume[] volumes, int requestNumber) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			InputStream in = null;
			try {
				OutputStream out = _request("reserveUnitReq", true);
				TpSessionIDHelper.write(out, sessionID);
				TpApplicationDescriptionHelper.write(out, applicationDescription);
				TpChargingParameterSetHelper.write(out, chargingParameters);
				TpVolumeSetHelper.write(out, volumes);
				TpInt32Helper.write(out, requestNumber);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_VOLUME:1.0"))
					throw P_INVALID_VOLUMEHelper.read(in);
				if (id.equals("IDL:org/telvivex/cs/P_INVALID_REQUEST_NUMBER:1.0"))
					throw P_INVALID_REQUEST_NUMBERHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				reserveUnitReq(sessionID,applicationDescription,chargingParameters,volumes,requestNumber);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Sends an object reference through IpInterfaceHelper and no session id. Only the common and
	 * interface-type exceptions are recognized.
	 */
	public void setCallback(IpInterface appInterface) throws TpCommonExceptions, P_INVALID_INTERFACE_TYPE {
			InputStream in = null;
			try {
				OutputStream out = _request("setCallback", true);
				// The reference is marshalled as an object reference, so the server receives a
				// handle to the caller's object rather than its state.
				IpInterfaceHelper.write(out, appInterface);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
					throw P_INVALID_INTERFACE_TYPEHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				setCallback(appInterface);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	/**
	 * Writes the interface reference first and the session id second, the reverse of the other
	 * operations, which lead with the session id. The server reads them in this order.
	 */
	public void setCallbackWithSessionID(IpInterface appInterface, int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_INTERFACE_TYPE {
			InputStream in = null;
			try {
				OutputStream out = _request("setCallbackWithSessionID", true);
				IpInterfaceHelper.write(out, appInterface);
				TpSessionIDHelper.write(out, sessionID);
				in = _invoke(out);
			}
			catch(ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
					throw TpCommonExceptionsHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_SESSION_ID:1.0"))
					throw P_INVALID_SESSION_IDHelper.read(in);
				if (id.equals("IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0"))
					throw P_INVALID_INTERFACE_TYPEHelper.read(in);
				throw new MARSHAL(id);
			}
			catch(RemarshalException rm) {
				setCallbackWithSessionID(appInterface,sessionID);
			}
			finally {
				_releaseReply(in);
			}
		}
	
	
		/**
		 * The three repository ids this stub answers to, shared by all instances, with the
		 * charging-session id first.
		 */
		private static String[] ids = {
		"IDL:org/telvivex/cs/IpChargingSession:1.0",
		"IDL:org/telvivex/IpService:1.0",
		"IDL:org/telvivex/IpInterface:1.0"};

		public String[] _ids() {
			// A copy is returned so a caller that changes the array cannot alter the static list
			// every stub reports.
			return (String[])ids.clone();
		}

		/**
		 * Java deserialization hook. It reads the string produced by writeObject, resolves it
		 * through an ORB and adopts that object's delegate, so the restored stub can make remote
		 * calls again.
		 */
		private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
			String str = s.readUTF();
			String[] args = null;
			java.util.Properties props = null;
			// Null arguments and properties make ORB.init fall back to its default configuration.
			ORB orb = ORB.init(args, props);
			org.omg.CORBA.Object obj = orb.string_to_object(str);
			// The resolved object is cast to ObjectImpl only to reach its delegate. The stub then
			// routes its calls through that same delegate.
			Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
			_set_delegate(delegate);
		}

		/**
		 * Java serialization hook. It stores only the stringified object reference, not the
		 * delegate or any connection state.
		 */
		private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
			String[] args = null;
			java.util.Properties props = null;
			ORB orb = ORB.init(args, props);
			try {
				// object_to_string works from this stub's own delegate, so the stub must be
				// connected before it is serialized.
				String str = orb.object_to_string(this);
				s.writeUTF(str);
			} finally {
				// Runs in finally so the ORB created just for this conversion is destroyed even
				// when writeUTF throws, for example when the encoded string exceeds the 65535-byte
				// limit of writeUTF.
				orb.destroy();
			}
		}
	
}
