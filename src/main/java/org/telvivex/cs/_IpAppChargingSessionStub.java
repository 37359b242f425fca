/*
 * Client-side proxy that turns each call on the charging-session callback interface into a remote
 * CORBA request. Each request carries a session ID plus the operation's result or error data.
 * Every operation follows the same path: open a request named after the operation with a reply
 * expected, write the arguments in declaration order through the generated helpers, invoke, then
 * release the reply stream in a finally block. Any application exception the server reports is
 * rethrown as a MARSHAL carrying its repository ID, and a remarshal signal resends the call with
 * the same arguments. Serialization stores the reference as its string form and rebuilds the
 * delegate from it when reading.
 */
package org.telvivex.cs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.telvivex.TpDurationHelper;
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

public class _IpAppChargingSessionStub
        extends ObjectImpl
        implements IpAppChargingSession {

    /**
     * Sends the error outcome of a credit-by-amount request. The values go on the wire as session
     * ID, request number, error, then next request number. For sessionID 7, requestNumber 3 and
     * requestNumberNextRequest 4, the stream holds 7, 3, the encoded error, then 4, and the
     * receiving side must read them in that order. Nothing is read back from the reply, so the
     * method simply returns once the invocation completes.
     */
    public void creditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        // Starts as null so the finally block can release whichever reply stream was obtained, or
        // none if a failure came before a stream existed.
        InputStream $in = null;
        try {
            // The true flag asks for a reply, so _invoke waits for the server to answer instead of
            // returning at once.
            OutputStream $out = _request("creditAmountErr", true);
            // The session ID is the first field of every operation in this stub and is written by
            // its own helper even though the parameter is a plain int.
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            // This operation's reply carries no out values; the stream is kept only so that it can
            // be released.
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            // Storing the exception's stream in $in lets the finally block release it even though
            // the method then leaves by throwing.
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            // The operation declares no user exceptions, so any application exception is
            // unexpected here and surfaces as a system exception whose message is the reported
            // repository ID.
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // Sends the whole request again with the same arguments, building a fresh output
            // stream. Each retry adds a stack frame, and nothing limits the number of retries.
            creditAmountErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            // Runs on success, on the MARSHAL path and after a retry returns; on the retry path
            // this frame's $in is still null, because the nested call releases its own reply.
            _releaseReply($in);
        }
    } // creditAmountErr

    /**
     * Reports a successful credit by amount with two price structures, the amount credited and the
     * reserved amount still left. Both are written by the same helper, so swapping the two
     * arguments would pass through the stub unnoticed yet change their meaning at the server.
     */
    public void creditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("creditAmountRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingPriceHelper.write($out, creditedAmount);
            TpChargingPriceHelper.write($out, reservedAmountLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            // The retry passes the same argument references, so both prices are marshalled again
            // from whatever they hold at that moment.
            creditAmountRes(sessionID, requestNumber, creditedAmount, reservedAmountLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // creditAmountRes

    /**
     * Unit-based counterpart of creditAmountErr with the identical wire layout: session ID,
     * request number, error, next request number.
     */
    public void creditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("creditUnitErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            creditUnitErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // creditUnitErr

    /**
     * Reports credited units and remaining reserved units as two volume sequences, written one
     * after the other between the request number and the next request number.
     */
    public void creditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("creditUnitRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpVolumeSetHelper.write($out, creditedVolumes);
            TpVolumeSetHelper.write($out, reservedUnitsLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            creditUnitRes(sessionID, requestNumber, creditedVolumes, reservedUnitsLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // creditUnitRes

    /**
     * Error reply for a debit by amount. It uses the same four-field layout as the other
     * request-numbered error callbacks and differs only in the operation name given to _request,
     * which selects the server-side handler.
     */
    public void debitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("debitAmountErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            debitAmountErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // debitAmountErr

    /**
     * Sends the debited amount and the remaining reserved amount as prices, with the request
     * number before them and the next request number after.
     */
    public void debitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("debitAmountRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingPriceHelper.write($out, debitedAmount);
            TpChargingPriceHelper.write($out, reservedAmountLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            debitAmountRes(sessionID, requestNumber, debitedAmount, reservedAmountLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // debitAmountRes

    /**
     * Error reply for a unit debit, marshalled exactly like debitAmountErr but under its own
     * operation name.
     */
    public void debitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("debitUnitErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            debitUnitErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // debitUnitErr

    /**
     * Writes debited units and remaining reserved units as volume sequences between the two
     * request numbers.
     */
    public void debitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("debitUnitRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpVolumeSetHelper.write($out, debitedVolumes);
            TpVolumeSetHelper.write($out, reservedUnitsLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            debitUnitRes(sessionID, requestNumber, debitedVolumes, reservedUnitsLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // debitUnitRes

    /**
     * Error reply for a direct credit by amount, using the same layout as the reservation-based
     * error callbacks.
     */
    public void directCreditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directCreditAmountErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directCreditAmountErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directCreditAmountErr

    /**
     * A direct credit carries a single price and no remaining reserved amount, so its payload is
     * four fields rather than the five used by creditAmountRes.
     */
    public void directCreditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directCreditAmountRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingPriceHelper.write($out, creditedAmount);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directCreditAmountRes(sessionID, requestNumber, creditedAmount, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directCreditAmountRes

    /**
     * Error reply for a direct unit credit, with the shared four-field error layout.
     */
    public void directCreditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directCreditUnitErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directCreditUnitErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directCreditUnitErr

    /**
     * Carries one volume sequence of credited units between the request numbers, with no
     * remaining-reservation field.
     */
    public void directCreditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directCreditUnitRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpVolumeSetHelper.write($out, creditedVolumes);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directCreditUnitRes(sessionID, requestNumber, creditedVolumes, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directCreditUnitRes

    /**
     * Error reply for a direct debit by amount, with the shared four-field error layout.
     */
    public void directDebitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directDebitAmountErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directDebitAmountErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directDebitAmountErr

    /**
     * Four fields like directCreditAmountRes, with the debited price in place of the credited one.
     */
    public void directDebitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directDebitAmountRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingPriceHelper.write($out, debitedAmount);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directDebitAmountRes(sessionID, requestNumber, debitedAmount, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directDebitAmountRes

    /**
     * Error reply for a direct unit debit, with the shared four-field error layout.
     */
    public void directDebitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directDebitUnitErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directDebitUnitErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directDebitUnitErr

    /**
     * Writes a single volume sequence of debited units between the request numbers.
     */
    public void directDebitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("directDebitUnitRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpVolumeSetHelper.write($out, debitedVolumes);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            directDebitUnitRes(sessionID, requestNumber, debitedVolumes, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // directDebitUnitRes

    /**
     * Reports a failed lifetime extension and carries only the session ID and the error, with no
     * request numbers.
     */
    public void extendLifeTimeErr(int sessionID, TpChargingError error) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("extendLifeTimeErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpChargingErrorHelper.write($out, error);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            extendLifeTimeErr(sessionID, error);
        } finally {
            _releaseReply($in);
        }
    } // extendLifeTimeErr

    /**
     * Sends the remaining session time as a plain 32-bit integer after the session ID.
     */
    public void extendLifeTimeRes(int sessionID, int sessionTimeLeft) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("extendLifeTimeRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, sessionTimeLeft);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            extendLifeTimeRes(sessionID, sessionTimeLeft);
        } finally {
            _releaseReply($in);
        }
    } // extendLifeTimeRes

    /**
     * Error reply for a rate query, with the same two-field shape as extendLifeTimeErr.
     */
    public void rateErr(int sessionID, TpChargingError error) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("rateErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpChargingErrorHelper.write($out, error);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            rateErr(sessionID, error);
        } finally {
            _releaseReply($in);
        }
    } // rateErr

    /**
     * Sends the rate list as a price-volume sequence and the validity time through the duration
     * helper. The last field is therefore encoded by that helper, not by the int32 helper used for
     * the other time values in this stub.
     */
    public void rateRes(int sessionID, TpPriceVolume[] rates, int validityTimeLeft) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("rateRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpPriceVolumeSetHelper.write($out, rates);
            TpDurationHelper.write($out, validityTimeLeft);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            rateRes(sessionID, rates, validityTimeLeft);
        } finally {
            _releaseReply($in);
        }
    } // rateRes

    /**
     * Error reply for a reserve-by-amount request, with the shared four-field error layout.
     */
    public void reserveAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reserveAmountErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            reserveAmountErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // reserveAmountErr

    /**
     * Writes five fields in this order: session ID, request number, reserved price, remaining
     * session time, next request number. The two int32 values after the price are told apart only
     * by their position.
     */
    public void reserveAmountRes(int sessionID, int requestNumber, TpChargingPrice reservedAmount, int sessionTimeLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reserveAmountRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingPriceHelper.write($out, reservedAmount);
            TpInt32Helper.write($out, sessionTimeLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            reserveAmountRes(sessionID, requestNumber, reservedAmount, sessionTimeLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // reserveAmountRes

    /**
     * Error reply for a unit reservation, with the shared four-field error layout.
     */
    public void reserveUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reserveUnitErr", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpChargingErrorHelper.write($out, error);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            reserveUnitErr(sessionID, requestNumber, error, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // reserveUnitErr

    /**
     * Same five-field layout as reserveAmountRes, with a volume sequence in place of the price.
     */
    public void reserveUnitRes(int sessionID, int requestNumber, TpVolume[] reservedUnits, int sessionTimeLeft, int requestNumberNextRequest) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("reserveUnitRes", true);
            TpSessionIDHelper.write($out, sessionID);
            TpInt32Helper.write($out, requestNumber);
            TpVolumeSetHelper.write($out, reservedUnits);
            TpInt32Helper.write($out, sessionTimeLeft);
            TpInt32Helper.write($out, requestNumberNextRequest);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            reserveUnitRes(sessionID, requestNumber, reservedUnits, sessionTimeLeft, requestNumberNextRequest);
        } finally {
            _releaseReply($in);
        }
    } // reserveUnitRes

    /**
     * Reports that the session ended, sending only the session ID and the cause and no request
     * numbers.
     */
    public void sessionEnded(int sessionID, TpSessionEndedCause report) {
        InputStream $in = null;
        try {
            OutputStream $out = _request("sessionEnded", true);
            TpSessionIDHelper.write($out, sessionID);
            TpSessionEndedCauseHelper.write($out, report);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException $rm) {
            sessionEnded(sessionID, report);
        } finally {
            _releaseReply($in);
        }
    } // sessionEnded

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:org/telvivex/cs/IpAppChargingSession:1.0",
            "IDL:org/telvivex/IpInterface:1.0"};

    /**
     * Returns a copy so callers cannot change the shared static array that every instance of this
     * stub reports. The first entry names this interface and the second names its base interface.
     */
    @Override
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Restores a stub that writeObject stored as a stringified object reference. The ORB is
     * created with null arguments and properties, so it runs with default configuration, and the
     * reference it parses supplies the delegate this stub sends requests through.
     */
    private void readObject(ObjectInputStream s)
            throws IOException {
        // Expects exactly the string written by writeObject; anything else will not parse as an
        // object reference.
        String str = s.readUTF();
        String[] args = null;
        Properties props = null;
        // string_to_object must return an ObjectImpl for the cast on the next line to succeed;
        // otherwise a ClassCastException escapes deserialization.
        org.omg.CORBA.Object obj = ORB.init(args, props).string_to_object(str);
        Delegate delegate = ((ObjectImpl) obj)._get_delegate();
        // Without a delegate the stub cannot build requests, so this step must finish before any
        // operation is called on the restored instance.
        _set_delegate(delegate);
    }

    /**
     * Saves the stub as the ORB's string form of this reference, which readObject later parses
     * back into a delegate.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException {
        String[] args = null;
        Properties props = null;
        ORB orb = ORB.init(args, props);
        try {
            String str = orb.object_to_string(this);
            // writeUTF stores a two-byte length prefix, so an encoded string longer than 65535
            // bytes makes it throw UTFDataFormatException.
            s.writeUTF(str);
        } finally {
            // The ORB created here serves only the conversion and is destroyed whether or not the
            // write succeeds.
            orb.destroy();
        }
    }
} // class _IpAppChargingSessionStub
