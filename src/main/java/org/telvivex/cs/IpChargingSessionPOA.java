/*
 * Routes each remote call on a charging session object to the matching abstract operation that a
 * subclass supplies. _invoke maps the operation name to a case index through a static table, reads
 * the arguments from the request stream in their declared order, and calls the operation. It then
 * asks the response handler for a normal reply, writing any return value into it, or for an
 * exception reply that carries the caught user exception. The name table and the repository-id
 * list are static and shared by all instances. _all_interfaces and the _this methods report the
 * supported types to the ORB and return a typed reference.
 */
package org.telvivex.cs;

import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Skeleton that dispatches incoming IpChargingSession requests to the
 * servant's operations.
 */
public abstract class IpChargingSessionPOA extends Servant
	implements IpChargingSessionOperations, InvokeHandler
{
	// Operation name to dispatch index
	private static Hashtable methods = new Hashtable();
	/**
	 * Filled once when the class loads, so the table is complete before any request reaches
	 * _invoke. Keys must equal the operation names sent on the wire, case included, and each
	 * number must match a case label below. For example, "getUnitLeft" maps to 11, which selects
	 * the case that returns a volume set. Adding an operation needs both an entry here and a
	 * matching case.
	 */
	static
	{
		methods.put ("creditAmountReq", new java.lang.Integer (0));
		methods.put ("creditUnitReq", new java.lang.Integer (1));
		methods.put ("debitAmountReq", new java.lang.Integer (2));
		methods.put ("debitUnitReq", new java.lang.Integer (3));
		methods.put ("directCreditAmountReq", new java.lang.Integer (4));
		methods.put ("directCreditUnitReq", new java.lang.Integer (5));
		methods.put ("directDebitAmountReq", new java.lang.Integer (6));
		methods.put ("directDebitUnitReq", new java.lang.Integer (7));
		methods.put ("extendLifeTimeReq", new java.lang.Integer (8));
		methods.put ("getAmountLeft", new java.lang.Integer (9));
		methods.put ("getLifeTimeLeft", new java.lang.Integer (10));
		methods.put ("getUnitLeft", new java.lang.Integer (11));
		methods.put ("rateReq", new java.lang.Integer (12));
		methods.put ("release", new java.lang.Integer (13));
		methods.put ("reserveAmountReq", new java.lang.Integer (14));
		methods.put ("reserveUnitReq", new java.lang.Integer (15));
		methods.put ("setCallback", new java.lang.Integer (16));
		methods.put ("setCallbackWithSessionID", new java.lang.Integer (17));
	}

	/**
	 * Called by the ORB once per incoming request with the operation name, the stream holding its
	 * arguments, and a handler that creates the reply stream, and returns that reply stream. Only
	 * the user exceptions listed in a case's catch clauses are turned into exception replies.
	 * Anything else thrown by an operation or by a read is not caught by this method.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Every case assigns this on both its normal and its exception paths, so a dispatched
		// request never returns null. It starts as null only because each branch creates a
		// different kind of reply.
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup is an exact string match, so an unknown or misspelled name gives null instead
		// of an index.
		java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
		// Unknown names are rejected with BAD_OPERATION, minor code 0, before any argument is read
		// from the request stream.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			// creditAmountReq
			case 0:
			{
				// Arguments must be read in the exact order the caller wrote them: session id,
				// application description, price, close flag, request number. The stream carries
				// no field names, so reading one out of place would misalign every field after it.
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingPrice amount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					boolean closeReservation = org.telvivex.TpBooleanHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					// The normal reply is created only after the operation returns. If the
					// operation throws one of the listed user exceptions, no normal reply has been
					// started, and the matching catch builds an exception reply instead.
					this.creditAmountReq (sessionID, applicationDescription, amount, closeReservation, requestNumber);
					out = $rh.createReply ();
				}
				catch (org.telvivex.TpCommonExceptions ex)
				{
					// The exception reply stream must exist before the helper marshals the
					// exception into it. The same two-step pattern repeats in every catch clause
					// below.
					out = $rh.createExceptionReply ();
					org.telvivex.TpCommonExceptionsHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_SESSION_ID ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_SESSION_IDHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_AMOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_AMOUNTHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_CURRENCY ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_CURRENCYHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// creditUnitReq
			case 1:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpVolume[] volumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
					boolean closeReservation = org.telvivex.TpBooleanHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					// Same argument layout as creditAmountReq except that a volume set replaces
					// the price. That is why P_INVALID_VOLUME is mapped here in place of the
					// amount and currency exceptions.
					this.creditUnitReq (sessionID, applicationDescription, volumes, closeReservation, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_VOLUME ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_VOLUMEHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// debitAmountReq
			case 2:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingPrice amount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					boolean closeReservation = org.telvivex.TpBooleanHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					// Debiting mirrors creditAmountReq in argument order and in the exceptions it
					// maps; only the operation called differs.
					this.debitAmountReq (sessionID, applicationDescription, amount, closeReservation, requestNumber);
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
				catch (org.telvivex.P_INVALID_AMOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_AMOUNTHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_CURRENCY ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_CURRENCYHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// debitUnitReq
			case 3:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpVolume[] volumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
					boolean closeReservation = org.telvivex.TpBooleanHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					// Mirrors creditUnitReq, again differing only in the operation called.
					this.debitUnitReq (sessionID, applicationDescription, volumes, closeReservation, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_VOLUME ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_VOLUMEHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// directCreditAmountReq
			case 4:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					// The direct variants read a charging parameter set right after the
					// application description and take no close-reservation flag. Their wire
					// layout therefore differs from the plain credit and debit requests, even
					// where the exception list is the same.
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpChargingPrice amount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.directCreditAmountReq (sessionID, applicationDescription, chargingParameters, amount, requestNumber);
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
				catch (org.telvivex.P_INVALID_AMOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_AMOUNTHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_CURRENCY ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_CURRENCYHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// directCreditUnitReq
			case 5:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpVolume[] volumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					// Like directCreditAmountReq, but with a volume set and the volume exception
					// in place of the price and the amount and currency exceptions.
					this.directCreditUnitReq (sessionID, applicationDescription, chargingParameters, volumes, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_VOLUME ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_VOLUMEHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// directDebitAmountReq
			case 6:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpChargingPrice amount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.directDebitAmountReq (sessionID, applicationDescription, chargingParameters, amount, requestNumber);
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
				catch (org.telvivex.P_INVALID_AMOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_AMOUNTHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_CURRENCY ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_CURRENCYHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// directDebitUnitReq
			case 7:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpVolume[] volumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.directDebitUnitReq (sessionID, applicationDescription, chargingParameters, volumes, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_VOLUME ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_VOLUMEHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// extendLifeTimeReq
			case 8:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					// Only the session id is read, and the normal reply carries no data; a failure
					// comes back solely through the two mapped exceptions.
					this.extendLifeTimeReq (sessionID);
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
				break;
			}

			// getAmountLeft
			case 9:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					// Starting at null only satisfies definite assignment; the call on the next
					// line always overwrites the value before it is written out.
					org.telvivex.cs.TpChargingPrice result = null;
					result = this.getAmountLeft (sessionID);
					out = $rh.createReply ();
					// The return value is marshalled after createReply so that it follows the
					// reply header in the stream.
					org.telvivex.cs.TpChargingPriceHelper.write (out, result);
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
				break;
			}

			// getLifeTimeLeft
			case 10:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					int result = (int)0;
					result = this.getLifeTimeLeft (sessionID);
					out = $rh.createReply ();
					// write_long writes an IDL long, a 32-bit value, which matches the Java int
					// returned by getLifeTimeLeft.
					out.write_long (result);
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
				break;
			}

			// getUnitLeft
			case 11:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpVolume[] result = null;
					result = this.getUnitLeft (sessionID);
					out = $rh.createReply ();
					// The remaining volumes go back as a volume set, the same type that
					// creditUnitReq and debitUnitReq read.
					org.telvivex.cs.TpVolumeSetHelper.write (out, result);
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
				break;
			}

			// rateReq
			case 12:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					// rateReq carries no application description or request number, and maps only
					// the common and session-id exceptions.
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					this.rateReq (sessionID, chargingParameters);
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
				break;
			}

			// release
			case 13:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					// The request number follows the session id, matching the order in which the
					// caller wrote them.
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.release (sessionID, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// reserveAmountReq
			case 14:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpChargingPrice preferredAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					// Two prices are read back to back, preferred first and minimum second. Both
					// have the same type, so swapping the two reads would silently exchange their
					// meanings without any decoding error.
					org.telvivex.cs.TpChargingPrice minimumAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.reserveAmountReq (sessionID, applicationDescription, chargingParameters, preferredAmount, minimumAmount, requestNumber);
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
				catch (org.telvivex.P_INVALID_AMOUNT ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_AMOUNTHelper.write (out, ex);
				}
				catch (org.telvivex.P_INVALID_CURRENCY ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.P_INVALID_CURRENCYHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// reserveUnitReq
			case 15:
			{
				try
				{
					int sessionID = org.telvivex.TpSessionIDHelper.read (in);
					org.telvivex.cs.TpApplicationDescription applicationDescription = org.telvivex.cs.TpApplicationDescriptionHelper.read (in);
					org.telvivex.cs.TpChargingParameter[] chargingParameters = org.telvivex.cs.TpChargingParameterSetHelper.read (in);
					org.telvivex.cs.TpVolume[] volumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
					int requestNumber = org.telvivex.TpInt32Helper.read (in);
					this.reserveUnitReq (sessionID, applicationDescription, chargingParameters, volumes, requestNumber);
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
				catch (org.telvivex.cs.P_INVALID_VOLUME ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_VOLUMEHelper.write (out, ex);
				}
				catch (org.telvivex.cs.P_INVALID_REQUEST_NUMBER ex)
				{
					out = $rh.createExceptionReply ();
					org.telvivex.cs.P_INVALID_REQUEST_NUMBERHelper.write (out, ex);
				}
				break;
			}

			// setCallback
			case 16:
			{
				try
				{
					// setCallback reads only an object reference, with no session id, so
					// P_INVALID_SESSION_ID cannot arise here and P_INVALID_INTERFACE_TYPE reports
					// a rejected interface instead.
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
			case 17:
			{
				try
				{
					// Here the interface comes before the session id, the reverse of every other
					// case that reads a session id.
					org.telvivex.IpInterface appInterface = org.telvivex.IpInterfaceHelper.read (in);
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

			// Reached only if the table holds a number with no matching case. Every index from 0
			// to 17 has one, so only a table entry added without a case could get here.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	/**
	 * Repository ids for this interface and the two interfaces it inherits, most derived first;
	 * _all_interfaces reports them to the ORB.
	 */
	private static String[] ids = {
		"IDL:org/telvivex/cs/IpChargingSession:1.0",
		"IDL:org/telvivex/IpService:1.0",
		"IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		// A clone is returned so that a caller that changes the array cannot alter the shared
		// static list. poa and objectId are not used, so every object served here reports the same
		// ids.
		return (String[])ids.clone ();
	}

	public IpChargingSession _this ()
	{
		// Uses the servant's current ORB and POA association to obtain an object reference, then
		// narrows it to the charging session type.
		return IpChargingSessionHelper.narrow (super._this_object ());
	}

	public IpChargingSession _this (org.omg.CORBA.ORB orb)
	{
		// Same as the method above, but takes the ORB explicitly, for a servant that is not yet
		// tied to one.
		return IpChargingSessionHelper.narrow (super._this_object (orb));
	}


}
