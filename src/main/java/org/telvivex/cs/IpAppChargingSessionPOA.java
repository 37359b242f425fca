/*
 * Server-side skeleton for the application charging-session callbacks. The ORB calls _invoke with
 * an operation name and a request stream. The name is looked up in a static table to get a case
 * number. That case reads the arguments through the helpers in declared order and calls the
 * matching abstract method, which a subclass supplies. It then creates an empty reply, because
 * every operation returns void, and unknown names raise BAD_OPERATION. _this and _all_interfaces
 * expose the object reference and its repository ids.
 */
package org.telvivex.cs;

import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IpAppChargingSessionPOA extends Servant
	implements IpAppChargingSessionOperations, InvokeHandler
{
	/**
	 * Shared by all instances and filled once when the class loads. Each of the 25 operation names
	 * maps to its case number in _invoke, so a name and its case must always change together.
	 */
	private static Hashtable methods = new Hashtable();
	static
	{
		methods.put ("creditAmountErr", new java.lang.Integer (0));
		methods.put ("creditAmountRes", new java.lang.Integer (1));
		methods.put ("creditUnitErr", new java.lang.Integer (2));
		methods.put ("creditUnitRes", new java.lang.Integer (3));
		methods.put ("debitAmountErr", new java.lang.Integer (4));
		methods.put ("debitAmountRes", new java.lang.Integer (5));
		methods.put ("debitUnitErr", new java.lang.Integer (6));
		methods.put ("debitUnitRes", new java.lang.Integer (7));
		methods.put ("directCreditAmountErr", new java.lang.Integer (8));
		methods.put ("directCreditAmountRes", new java.lang.Integer (9));
		methods.put ("directCreditUnitErr", new java.lang.Integer (10));
		methods.put ("directCreditUnitRes", new java.lang.Integer (11));
		methods.put ("directDebitAmountErr", new java.lang.Integer (12));
		methods.put ("directDebitAmountRes", new java.lang.Integer (13));
		methods.put ("directDebitUnitErr", new java.lang.Integer (14));
		methods.put ("directDebitUnitRes", new java.lang.Integer (15));
		methods.put ("extendLifeTimeErr", new java.lang.Integer (16));
		methods.put ("extendLifeTimeRes", new java.lang.Integer (17));
		methods.put ("rateErr", new java.lang.Integer (18));
		methods.put ("rateRes", new java.lang.Integer (19));
		methods.put ("reserveAmountErr", new java.lang.Integer (20));
		methods.put ("reserveAmountRes", new java.lang.Integer (21));
		methods.put ("reserveUnitErr", new java.lang.Integer (22));
		methods.put ("reserveUnitRes", new java.lang.Integer (23));
		methods.put ("sessionEnded", new java.lang.Integer (24));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// For example, "rateRes" maps to 19, so case 19 reads a session id, a price-volume set and
		// a duration.
		java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
		// A name missing from the table reaches neither the switch nor any servant method. The
		// exception carries minor code 0 and COMPLETED_MAYBE.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			// creditAmountErr
			case 0:
			{
				// Arguments must be read in exactly the order the client wrote them. Each read
				// advances the stream, so swapping two reads would misread every later value.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.creditAmountErr (sessionID, requestNumber, error, requestNumberNextRequest);
				// createReply is called only after the servant method returns. If that method
				// throws, the exception leaves _invoke and no reply is built here.
				out = $rh.createReply ();
				break;
			}

			// creditAmountRes
			case 1:
			{
				// Two prices follow the request number: the credited amount first, then the
				// reserved amount left.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingPrice creditedAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
				org.telvivex.cs.TpChargingPrice reservedAmountLeft = org.telvivex.cs.TpChargingPriceHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.creditAmountRes (sessionID, requestNumber, creditedAmount, reservedAmountLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// creditUnitErr
			case 2:
			{
				// Same layout as creditAmountErr; only the servant method that receives the values
				// differs.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.creditUnitErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// creditUnitRes
			case 3:
			{
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				// Volume sets are read through TpVolumeSetHelper as TpVolume arrays; the credited
				// volumes come before the reserved units left.
				org.telvivex.cs.TpVolume[] creditedVolumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
				org.telvivex.cs.TpVolume[] reservedUnitsLeft = org.telvivex.cs.TpVolumeSetHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.creditUnitRes (sessionID, requestNumber, creditedVolumes, reservedUnitsLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// debitAmountErr
			case 4:
			{
				// Every Err case with request numbers reads four values: session id, request
				// number, error, next request number.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.debitAmountErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// debitAmountRes
			case 5:
			{
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				// The debited amount is read before the reserved remainder, mirroring
				// creditAmountRes.
				org.telvivex.cs.TpChargingPrice debitedAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
				org.telvivex.cs.TpChargingPrice reservedAmountLeft = org.telvivex.cs.TpChargingPriceHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.debitAmountRes (sessionID, requestNumber, debitedAmount, reservedAmountLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// debitUnitErr
			case 6:
			{
				// The unit error case reads the same four values as the amount error case.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.debitUnitErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// debitUnitRes
			case 7:
			{
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				// The debited volumes come before the reserved units left, so both arrays must be
				// present on the wire.
				org.telvivex.cs.TpVolume[] debitedVolumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
				org.telvivex.cs.TpVolume[] reservedUnitsLeft = org.telvivex.cs.TpVolumeSetHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.debitUnitRes (sessionID, requestNumber, debitedVolumes, reservedUnitsLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directCreditAmountErr
			case 8:
			{
				// Direct error cases keep the four-value error layout.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directCreditAmountErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directCreditAmountRes
			case 9:
			{
				// Direct variants carry one price and no reserved remainder, so only four values
				// are read here.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingPrice creditedAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directCreditAmountRes (sessionID, requestNumber, creditedAmount, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directCreditUnitErr
			case 10:
			{
				// Same four values as every other error case with request numbers.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directCreditUnitErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directCreditUnitRes
			case 11:
			{
				// A single volume set lies between the two request numbers.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpVolume[] creditedVolumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directCreditUnitRes (sessionID, requestNumber, creditedVolumes, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directDebitAmountErr
			case 12:
			{
				// Same four-value error layout.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directDebitAmountErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directDebitAmountRes
			case 13:
			{
				// One debited price, then the next request number.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingPrice debitedAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directDebitAmountRes (sessionID, requestNumber, debitedAmount, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directDebitUnitErr
			case 14:
			{
				// Same four-value error layout.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directDebitUnitErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// directDebitUnitRes
			case 15:
			{
				// One debited volume set, then the next request number.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpVolume[] debitedVolumes = org.telvivex.cs.TpVolumeSetHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.directDebitUnitRes (sessionID, requestNumber, debitedVolumes, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// extendLifeTimeErr
			case 16:
			{
				// The lifetime callbacks carry no request numbers, so only the session id and the
				// error are read.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				this.extendLifeTimeErr (sessionID, error);
				out = $rh.createReply ();
				break;
			}

			// extendLifeTimeRes
			case 17:
			{
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				// sessionTimeLeft is read with TpInt32Helper, while rateRes reads validityTimeLeft
				// with TpDurationHelper. Both are 32-bit longs on the wire, so the stream layout
				// is the same.
				int sessionTimeLeft = org.telvivex.TpInt32Helper.read (in);
				this.extendLifeTimeRes (sessionID, sessionTimeLeft);
				out = $rh.createReply ();
				break;
			}

			// rateErr
			case 18:
			{
				// Like extendLifeTimeErr, this case reads just the session id and the error.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				this.rateErr (sessionID, error);
				out = $rh.createReply ();
				break;
			}

			// rateRes
			case 19:
			{
				// The rates are read as a TpPriceVolume array through TpPriceVolumeSetHelper,
				// before the validity time.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				org.telvivex.cs.TpPriceVolume[] rates = org.telvivex.cs.TpPriceVolumeSetHelper.read (in);
				int validityTimeLeft = org.telvivex.TpDurationHelper.read (in);
				this.rateRes (sessionID, rates, validityTimeLeft);
				out = $rh.createReply ();
				break;
			}

			// reserveAmountErr
			case 20:
			{
				// Same four-value error layout as the credit and debit error cases.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.reserveAmountErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// reserveAmountRes
			case 21:
			{
				// Five values are read: the session id, the request number, the reserved price,
				// the remaining session time and the next request number.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingPrice reservedAmount = org.telvivex.cs.TpChargingPriceHelper.read (in);
				int sessionTimeLeft = org.telvivex.TpInt32Helper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.reserveAmountRes (sessionID, requestNumber, reservedAmount, sessionTimeLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// reserveUnitErr
			case 22:
			{
				// Same four-value error layout.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpChargingError error = org.telvivex.cs.TpChargingErrorHelper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.reserveUnitErr (sessionID, requestNumber, error, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// reserveUnitRes
			case 23:
			{
				// Like reserveAmountRes, except that the reservation is a volume set instead of a
				// price.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				int requestNumber = org.telvivex.TpInt32Helper.read (in);
				org.telvivex.cs.TpVolume[] reservedUnits = org.telvivex.cs.TpVolumeSetHelper.read (in);
				int sessionTimeLeft = org.telvivex.TpInt32Helper.read (in);
				int requestNumberNextRequest = org.telvivex.TpInt32Helper.read (in);
				this.reserveUnitRes (sessionID, requestNumber, reservedUnits, sessionTimeLeft, requestNumberNextRequest);
				out = $rh.createReply ();
				break;
			}

			// sessionEnded
			case 24:
			{
				// sessionEnded carries a cause instead of an error; its reply is empty like all
				// the others.
				int sessionID = org.telvivex.TpSessionIDHelper.read (in);
				org.telvivex.cs.TpSessionEndedCause report = org.telvivex.cs.TpSessionEndedCauseHelper.read (in);
				this.sessionEnded (sessionID, report);
				out = $rh.createReply ();
				break;
			}

			default:
				// Reached only if the table held a number with no case. Every number from 0 to 24
				// has one.
				throw new org.omg.CORBA.BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	private static String[] ids = {
		"IDL:org/telvivex/cs/IpAppChargingSession:1.0",
		"IDL:org/telvivex/IpInterface:1.0"
	};

	/**
	 * poa and objectId are ignored, so every servant of this type reports the same ids; callers
	 * get a clone of the array.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		return (String[])ids.clone ();
	}

	public IpAppChargingSession _this ()
	{
		// Gets this servant's reference from the base class and narrows it to the typed interface
		// through the helper.
		return IpAppChargingSessionHelper.narrow (super._this_object ());
	}

	public IpAppChargingSession _this (org.omg.CORBA.ORB orb)
	{
		// Same as _this() above, but the given ORB is passed to _this_object.
		return IpAppChargingSessionHelper.narrow (super._this_object (orb));
	}
}
