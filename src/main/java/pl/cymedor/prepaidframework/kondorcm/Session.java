/*
 * Adapts one remote charging session to the framework's charging interface in both directions. The
 * constructor opens the remote session with this object as its callback servant. Each request
 * method converts framework types with toTp, forwards the call, maps the remote exceptions to
 * framework exceptions and then starts a watch on the thread pool that waits for the matching
 * answer. Each answer callback counts itself through answered, which wakes the watches, stores the
 * next request number and hands the converted answer to the application bound by setBusy. endBusy
 * clears that application under the object's lock, so release, sessionEnded and an answer timeout
 * cannot all act on the same busy period.
 */
package pl.cymedor.prepaidframework.kondorcm;

import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;
import org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE;
import org.omg.PortableServer.POAHelper;
import org.omg.TimeBase.TimeTHelper;
import org.telvivex.P_INVALID_AMOUNT;
import org.telvivex.P_INVALID_CURRENCY;
import org.telvivex.P_INVALID_SESSION_ID;
import org.telvivex.TpAddress;
import org.telvivex.TpAddressPlan;
import org.telvivex.TpCommonExceptions;
import org.telvivex.cs.IpAppChargingSessionPOA;
import org.telvivex.cs.IpChargingManager;
import org.telvivex.cs.IpChargingManagerHelper;
import org.telvivex.cs.IpChargingSession;
import org.telvivex.cs.IpChargingSessionHelper;
import org.telvivex.cs.P_INVALID_REQUEST_NUMBER;
import org.telvivex.cs.P_INVALID_VOLUME;
import org.telvivex.cs.TpAmount;
import org.telvivex.cs.TpAppInformation;
import org.telvivex.cs.TpApplicationDescription;
import org.telvivex.cs.TpChargingError;
import org.telvivex.cs.TpChargingParameter;
import org.telvivex.cs.TpChargingParameterValue;
import org.telvivex.cs.TpChargingPrice;
import org.telvivex.cs.TpChargingSessionID;
import org.telvivex.cs.TpCorrelationID;
import org.telvivex.cs.TpMerchantAccountID;
import org.telvivex.cs.TpPriceVolume;
import org.telvivex.cs.TpSessionEndedCause;
import org.telvivex.cs.TpVolume;

import pl.cymedor.prepaidframework.api.charging.IAppChargingSession;
import pl.cymedor.prepaidframework.api.charging.IChargingSession;
import pl.cymedor.prepaidframework.api.exceptions.CommonException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAmountException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidCurrencyException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidRequestNumberException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidSessionIDException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidVolumeException;
import pl.cymedor.prepaidframework.api.types.Amount;
import pl.cymedor.prepaidframework.api.types.ApplicationDescription;
import pl.cymedor.prepaidframework.api.types.ChargingError;
import pl.cymedor.prepaidframework.api.types.ChargingParameter;
import pl.cymedor.prepaidframework.api.types.ChargingPrice;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.CommonExceptionType;
import pl.cymedor.prepaidframework.api.types.PriceVolume;
import pl.cymedor.prepaidframework.api.types.SessionEndedCause;
import pl.cymedor.prepaidframework.api.types.Volume;

/**
 * One open charging session on one Kondor Charging SCF node. It is the servant that receives the
 * SCF's answers and the framework session that the application calls. Requests are forwarded to
 * the SCF session, answers are handed to the busy application.
 */
class Session extends IpAppChargingSessionPOA implements IChargingSession {
	static private Log logger = LogFactory.getLog(Session.class);
	/**
	 * The node this session was opened on. Its manager reference creates the SCF session in the
	 * constructor, and getScfInstance hands it back.
	 */
	KondorScfNode scfInstance;
	private SessionPool pool;
	/**
	 * Runs one watch task for each forwarded request, so a request method returns to its caller
	 * without waiting for the answer.
	 */
	private ThreadPoolExecutor threadPool;
	private ChargingManager.Config config;
	/**
	 * Carries the same relative round-trip timeout override as the manager call. A forwarded call
	 * that runs past corbaTimeout ends in a CORBA SystemException, which unavailable turns into
	 * P_RESOURCES_UNAVAILABLE.
	 */
	private IpChargingSession scfSession;
	private int scfSessionId;
	/**
	 * Volatile because answer callbacks write it on ORB threads in answered(int) without the lock.
	 * getKondorCMsessionId and answerTimedOut read it on other threads. It starts at the first
	 * request number that the SCF gave when the session was created.
	 */
	private volatile int nextRequestNumber;
	/**
	 * Guarded by this object's lock. setBusy sets it, and setIdle and endBusy clear it.
	 */
	private IAppChargingSession appChargingSession; // null while idle
	/**
	 * Both counters are guarded by the lock. Each forwarded request takes the next expected
	 * number, and each answer raises answersReceived. The watch for number n ends as soon as
	 * answersReceived reaches n. For example, after three requests and two answers, the watch
	 * holding 3 is still waiting.
	 */
	private int answersExpected;
	private int answersReceived;

	/**
	 * Opens the SCF session with this servant as its callback. The application's description,
	 * account, address and correlation are not passed on, so empty values are sent.
	 */
	Session(ORB orb, KondorScfNode scfInstance, SessionPool pool, ThreadPoolExecutor threadPool, ChargingManager.Config config) throws SessionCreationException {
		this.scfInstance = scfInstance;
		this.pool = pool;
		this.threadPool = threadPool;
		this.config = config;
		try {
			// A POA manager starts in the holding state, so callbacks on the servant activated by
			// _this(orb) would not be dispatched until it is activated.
			POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
			Any timeout = orb.create_any();
			// TimeT counts 100 ns units
			TimeTHelper.insert(timeout, config.corbaTimeout * 10000L);
			// The one policy array is applied to both the manager and the session reference, so
			// both calls are bounded alike. Taking corbaTimeout as milliseconds, 2000 becomes
			// 20,000,000 units of 100 ns, which is two seconds.
			Policy[] policies = { orb.create_policy(RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, timeout) };
			// _set_policy_override returns a new reference with the override applied. Only that
			// reference is narrowed and used, and the node's own manager reference is left as it
			// was.
			IpChargingManager manager = IpChargingManagerHelper.narrow(scfInstance.getManager()._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE));
			// _this(orb) implicitly activates this servant on the root POA, and its reference
			// becomes the callback target for every answer of the new session.
			TpChargingSessionID id = manager.createChargingSession(_this(orb), "", new TpMerchantAccountID("", 0),
					new TpAddress(TpAddressPlan.P_ADDRESS_PLAN_NOT_PRESENT, "", "", ""), new TpCorrelationID(0, 0));
			// The returned session reference is overridden the same way, so every later request
			// and query made through scfSession has the same round-trip bound.
			scfSession = IpChargingSessionHelper.narrow(id.ChargingSessionReference._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE));
			scfSessionId = id.ChargingSessionID;
			// Later answers replace this number through answered(int). getKondorCMsessionId always
			// reports the latest value.
			nextRequestNumber = id.RequestNumberFirstRequest;
		} catch (UserException e) {
			// Both exception families collapse into one checked type that carries only the text.
			// The constructor then fails, so no half-built session is returned.
			throw new SessionCreationException(e.toString());
		} catch (SystemException e) {
			throw new SessionCreationException(e.toString());
		}
		if (logger.isDebugEnabled()) logger.debug("SCF session " + scfSessionId + " opened on node " + scfInstance.getNodeNumber());
	}

	ChargingSessionID getKondorCMsessionId() {
		// A new ID is built on each call from the current nextRequestNumber. For example, if the
		// session starts with 1 and an answer reports 2 as the next number, a later call returns
		// 2.
		return new ChargingSessionID(this, scfSessionId, nextRequestNumber);
	}

	KondorScfNode getScfInstance() {
		return scfInstance;
	}

	/**
	 * Binds the application that receives answers. The lock makes the assignment visible to the
	 * callback threads that read it in answered and endBusy.
	 */
	synchronized void setBusy(IAppChargingSession appChargingSession) {
		this.appChargingSession = appChargingSession;
	}

	/**
	 * Unlike endBusy, this does not report whether the session was busy, so the caller cannot tell
	 * whether another path already took it.
	 */
	synchronized void setIdle() {
		appChargingSession = null;
	}

	/**
	 * Ends the busy state and returns the application that had the session, or null when it was
	 * idle already, so that only one of release, sessionEnded and the answer watch acts.
	 */
	private synchronized IAppChargingSession endBusy() {
		IAppChargingSession application = appChargingSession;
		// Reading and clearing happen in one locked step. Of two concurrent callers, only the
		// first can get a non-null application.
		appChargingSession = null;
		return application;
	}

	/**
	 * The pattern shared by the forwarding requests is as follows. Arguments are converted with
	 * toTp. Each specific SCF exception becomes the framework exception of the same meaning with
	 * its extra information, TpCommonExceptions go through common, and CORBA failures go through
	 * unavailable. watchAnswer is reached only when the SCF call returned normally, so a rejected
	 * request starts no timeout.
	 */
	public void creditAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingPrice amount, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException {
		try {
			// sessionID and requestNumber are passed through unchanged. The caller supplies the
			// numbers taken from the last answer or from getKondorCMsessionId.
			scfSession.creditAmountReq(sessionID, toTp(applicationDescription), toTp(amount), closeReservation, requestNumber);
		} catch (P_INVALID_AMOUNT e) {
			throw new InvalidAmountException(e.ExtraInformation);
		} catch (P_INVALID_CURRENCY e) {
			throw new InvalidCurrencyException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		// An answer that arrives before this line runs is still matched. The watch compares counts
		// instead of waiting for a fresh notify, so it finds answersReceived already at its number
		// and ends at once.
		watchAnswer();
	}

	/**
	 * The unit variant converts the volume array element by element. P_INVALID_VOLUME takes the
	 * place of the amount and currency errors.
	 */
	public void creditUnitReq(int sessionID, ApplicationDescription applicationDescription, Volume[] volumes, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException {
		try {
			scfSession.creditUnitReq(sessionID, toTp(applicationDescription), toTp(volumes), closeReservation, requestNumber);
		} catch (P_INVALID_VOLUME e) {
			throw new InvalidVolumeException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * Same steps as creditAmountReq, using the debit operation. closeReservation is forwarded as
	 * given.
	 */
	public void debitAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingPrice amount, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException {
		try {
			scfSession.debitAmountReq(sessionID, toTp(applicationDescription), toTp(amount), closeReservation, requestNumber);
		} catch (P_INVALID_AMOUNT e) {
			throw new InvalidAmountException(e.ExtraInformation);
		} catch (P_INVALID_CURRENCY e) {
			throw new InvalidCurrencyException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	public void debitUnitReq(int sessionID, ApplicationDescription applicationDescription, Volume[] volumes, boolean closeReservation, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException {
		try {
			scfSession.debitUnitReq(sessionID, toTp(applicationDescription), toTp(volumes), closeReservation, requestNumber);
		} catch (P_INVALID_VOLUME e) {
			throw new InvalidVolumeException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * Direct requests carry no closeReservation and add charging parameters. The class of each
	 * parameter's value selects its union member in toTp(ChargingParameter[]).
	 */
	public void directCreditAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice amount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException {
		try {
			scfSession.directCreditAmountReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(amount), requestNumber);
		} catch (P_INVALID_AMOUNT e) {
			throw new InvalidAmountException(e.ExtraInformation);
		} catch (P_INVALID_CURRENCY e) {
			throw new InvalidCurrencyException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	public void directCreditUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException {
		try {
			scfSession.directCreditUnitReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(volumes), requestNumber);
		} catch (P_INVALID_VOLUME e) {
			throw new InvalidVolumeException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	public void directDebitAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice amount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException {
		try {
			scfSession.directDebitAmountReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(amount), requestNumber);
		} catch (P_INVALID_AMOUNT e) {
			throw new InvalidAmountException(e.ExtraInformation);
		} catch (P_INVALID_CURRENCY e) {
			throw new InvalidCurrencyException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	public void directDebitUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException {
		try {
			scfSession.directDebitUnitReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(volumes), requestNumber);
		} catch (P_INVALID_VOLUME e) {
			throw new InvalidVolumeException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * This request has no request number. Its answers arrive at extendLifeTimeRes or
	 * extendLifeTimeErr, which count through answered() and leave nextRequestNumber unchanged.
	 */
	public void extendLifeTimeReq(int sessionID) throws CommonException, InvalidSessionIDException {
		try {
			scfSession.extendLifeTimeReq(sessionID);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * A synchronous query: the SCF returns the result in the call itself. No watch is started and
	 * answersExpected does not move, so only the CORBA timeout bounds the wait.
	 */
	public ChargingPrice getAmountLeft(int sessionID) throws CommonException, InvalidSessionIDException {
		try {
			return fromTp(scfSession.getAmountLeft(sessionID));
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
	}

	/**
	 * The SCF's integer is returned as is, with no conversion.
	 */
	public int getLifeTimeLeft(int sessionID) throws CommonException, InvalidSessionIDException {
		try {
			return scfSession.getLifeTimeLeft(sessionID);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
	}

	/**
	 * Each returned TpVolume becomes a Volume in the same order.
	 */
	public Volume[] getUnitLeft(int sessionID) throws CommonException, InvalidSessionIDException {
		try {
			return fromTp(scfSession.getUnitLeft(sessionID));
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
	}

	/**
	 * Like extendLifeTimeReq, this has no request number. rateRes and rateErr count the answer
	 * without updating nextRequestNumber.
	 */
	public void rateReq(int sessionID, ChargingParameter[] chargingParameters) throws CommonException, InvalidSessionIDException {
		try {
			scfSession.rateReq(sessionID, toTp(chargingParameters));
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * Both prices are converted before the SCF call. A null price makes toTp throw a
	 * NullPointerException, which none of the catch clauses take, so it reaches the caller and no
	 * watch starts.
	 */
	public void reserveAmountReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, ChargingPrice preferredAmount, ChargingPrice minimumAmount, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidAmountException, InvalidCurrencyException, InvalidRequestNumberException {
		try {
			scfSession.reserveAmountReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(preferredAmount), toTp(minimumAmount), requestNumber);
		} catch (P_INVALID_AMOUNT e) {
			throw new InvalidAmountException(e.ExtraInformation);
		} catch (P_INVALID_CURRENCY e) {
			throw new InvalidCurrencyException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * Same as reserveAmountReq, but with volumes in place of the two prices.
	 */
	public void reserveUnitReq(int sessionID, ApplicationDescription applicationDescription, ChargingParameter[] chargingParameters, Volume[] volumes, int requestNumber) throws CommonException, InvalidSessionIDException, InvalidVolumeException, InvalidRequestNumberException {
		try {
			scfSession.reserveUnitReq(sessionID, toTp(applicationDescription), toTp(chargingParameters), toTp(volumes), requestNumber);
		} catch (P_INVALID_VOLUME e) {
			throw new InvalidVolumeException(e.ExtraInformation);
		} catch (P_INVALID_REQUEST_NUMBER e) {
			throw new InvalidRequestNumberException(e.ExtraInformation);
		} catch (P_INVALID_SESSION_ID e) {
			throw new InvalidSessionIDException(e.ExtraInformation);
		} catch (TpCommonExceptions e) {
			throw common(e);
		} catch (SystemException e) {
			throw unavailable(e);
		}
		watchAnswer();
	}

	/**
	 * The session goes back to the pool for the next application; the SCF session stays open.
	 */
	public void release(int sessionID, int requestNumber) {
		// endBusy decides who returns the session. If a timeout or sessionEnded has already taken
		// it, release does nothing, so the session is never put into the pool twice.
		if (endBusy() != null) pool.putSession(this);
	}

	/**
	 * Waits on the thread pool for the answer to the request just forwarded. With none within
	 * responseTimeout, the application gets sessionEnded and the session is dropped.
	 */
	private void watchAnswer() {
		final int expected;
		synchronized (this) {
			// The number is taken under the lock, so every watch gets its own place in the
			// sequence. Two requests in a row get 1 and 2.
			expected = ++answersExpected;
		}
		threadPool.execute(new Runnable() {
			public void run() {
				// A watch that finds no answer in time hands over to answerTimedOut, which does
				// nothing if the session has already left the busy state.
				if (!awaitAnswer(expected)) answerTimedOut();
			}
		});
	}

	private synchronized boolean awaitAnswer(int expected) {
		// The deadline is fixed on entry. After each wakeup the loop works out the remaining time
		// from it, so notifies meant for other answers do not extend the wait. With
		// responseTimeout 5000 and a notify at 1200 ms while the count is still short, the next
		// wait is about 3800 ms.
		long end = System.currentTimeMillis() + config.responseTimeout;
		try {
			// The left > 0 test also keeps wait from being called with 0, which would wait without
			// limit. A responseTimeout of zero or less checks the counts once and returns.
			for (long left = config.responseTimeout; answersReceived < expected && left > 0; left = end - System.currentTimeMillis()) {
				wait(left);
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag. The result still comes from the counts, so an
			// interrupted watch with no answer is treated as timed out.
			Thread.currentThread().interrupt();
		}
		return answersReceived >= expected;
	}

	private void answerTimedOut() {
		// Calling endBusy first means a concurrent release or sessionEnded wins cleanly. Any
		// answer that arrives after this point finds the session idle and is dropped.
		IAppChargingSession application = endBusy();
		if (application == null) return;
		logger.warn("no answer from SCF session " + scfSessionId + " within " + config.responseTimeout + " ms, session dropped");
		try {
			// The remote session is closed with the last request number an answer reported. A
			// failure is only logged at debug level, because the session is dropped either way.
			scfSession.release(scfSessionId, nextRequestNumber);
		} catch (Exception e) {
			if (logger.isDebugEnabled()) logger.debug("release of SCF session " + scfSessionId + " failed: " + e);
		}
		// The session leaves the pool before the application hears sessionEnded, so it cannot be
		// handed out again in between.
		pool.releaseSession(this);
		application.sessionEnded(scfSessionId, SessionEndedCause.P_CHS_CAUSE_TIME_OUT);
	}

	/**
	 * Counts an answer and returns the application to hand it to, null when the session is idle.
	 */
	private synchronized IAppChargingSession answered() {
		// The count rises even when the session is idle. If late answers were skipped,
		// answersReceived would fall behind answersExpected and every later watch would time out
		// on an answer already given.
		answersReceived++;
		// notifyAll wakes every waiting watch, and each one rechecks its own number.
		notifyAll();
		if (appChargingSession == null && logger.isDebugEnabled()) logger.debug("answer on idle session " + scfSessionId + " dropped");
		return appChargingSession;
	}

	private IAppChargingSession answered(int requestNumberNextRequest) {
		// The new number is stored before counting, so by the time a watch or the application sees
		// this answer, getKondorCMsessionId already gives the number for the next request.
		nextRequestNumber = requestNumberNextRequest;
		return answered();
	}

	private static CommonException common(TpCommonExceptions e) {
		// The SCF's exception type selects the matching CommonExceptionType, and the extra
		// information is carried over.
		return new CommonException(CommonExceptionType.valueOf(e.ExceptionType), e.ExtraInformation);
	}

	/**
	 * A CORBA failure, such as a timeout or a lost connection, means the SCF cannot be used.
	 */
	private static CommonException unavailable(SystemException e) {
		return new CommonException(CommonExceptionType.P_RESOURCES_UNAVAILABLE, e.toString());
	}

	public void creditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		// Every answer callback counts first and converts only when an application is present, so
		// a dropped answer is never converted.
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.creditAmountErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void creditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.creditAmountRes(sessionID, requestNumber, fromTp(creditedAmount), fromTp(reservedAmountLeft), requestNumberNextRequest);
	}

	public void creditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.creditUnitErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	/**
	 * Both volume arrays are converted element by element and keep their order.
	 */
	public void creditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.creditUnitRes(sessionID, requestNumber, fromTp(creditedVolumes), fromTp(reservedUnitsLeft), requestNumberNextRequest);
	}

	public void debitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.debitAmountErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void debitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, TpChargingPrice reservedAmountLeft, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.debitAmountRes(sessionID, requestNumber, fromTp(debitedAmount), fromTp(reservedAmountLeft), requestNumberNextRequest);
	}

	public void debitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.debitUnitErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void debitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, TpVolume[] reservedUnitsLeft, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.debitUnitRes(sessionID, requestNumber, fromTp(debitedVolumes), fromTp(reservedUnitsLeft), requestNumberNextRequest);
	}

	public void directCreditAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directCreditAmountErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	/**
	 * Direct answers report only the charged amount, with no reserved amount left.
	 */
	public void directCreditAmountRes(int sessionID, int requestNumber, TpChargingPrice creditedAmount, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directCreditAmountRes(sessionID, requestNumber, fromTp(creditedAmount), requestNumberNextRequest);
	}

	public void directCreditUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directCreditUnitErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void directCreditUnitRes(int sessionID, int requestNumber, TpVolume[] creditedVolumes, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directCreditUnitRes(sessionID, requestNumber, fromTp(creditedVolumes), requestNumberNextRequest);
	}

	public void directDebitAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directDebitAmountErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void directDebitAmountRes(int sessionID, int requestNumber, TpChargingPrice debitedAmount, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directDebitAmountRes(sessionID, requestNumber, fromTp(debitedAmount), requestNumberNextRequest);
	}

	public void directDebitUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directDebitUnitErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void directDebitUnitRes(int sessionID, int requestNumber, TpVolume[] debitedVolumes, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.directDebitUnitRes(sessionID, requestNumber, fromTp(debitedVolumes), requestNumberNextRequest);
	}

	/**
	 * Life-time and rate answers carry no next request number, so they use the argument-free
	 * answered and nextRequestNumber keeps its value.
	 */
	public void extendLifeTimeErr(int sessionID, TpChargingError error) {
		IAppChargingSession application = answered();
		if (application != null) application.extendLifeTimeErr(sessionID, fromTp(error));
	}

	public void extendLifeTimeRes(int sessionID, int sessionTimeLeft) {
		IAppChargingSession application = answered();
		if (application != null) application.extendLifeTimeRes(sessionID, sessionTimeLeft);
	}

	public void rateErr(int sessionID, TpChargingError error) {
		IAppChargingSession application = answered();
		if (application != null) application.rateErr(sessionID, fromTp(error));
	}

	public void rateRes(int sessionID, TpPriceVolume[] rates, int validityTimeLeft) {
		IAppChargingSession application = answered();
		// Each rate pairs a price with a volume, and fromTp(TpPriceVolume[]) converts both halves.
		if (application != null) application.rateRes(sessionID, fromTp(rates), validityTimeLeft);
	}

	public void reserveAmountErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.reserveAmountErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void reserveAmountRes(int sessionID, int requestNumber, TpChargingPrice reservedAmount, int sessionTimeLeft, int requestNumberNextRequest) {
		// sessionTimeLeft is passed to the application unchanged.
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.reserveAmountRes(sessionID, requestNumber, fromTp(reservedAmount), sessionTimeLeft, requestNumberNextRequest);
	}

	public void reserveUnitErr(int sessionID, int requestNumber, TpChargingError error, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.reserveUnitErr(sessionID, requestNumber, fromTp(error), requestNumberNextRequest);
	}

	public void reserveUnitRes(int sessionID, int requestNumber, TpVolume[] reservedUnits, int sessionTimeLeft, int requestNumberNextRequest) {
		IAppChargingSession application = answered(requestNumberNextRequest);
		if (application != null) application.reserveUnitRes(sessionID, requestNumber, fromTp(reservedUnits), sessionTimeLeft, requestNumberNextRequest);
	}

	public void sessionEnded(int sessionID, TpSessionEndedCause report) {
		// sessionEnded does not call answered, so the counters stay as they are. A pending watch
		// for this session later times out, finds endBusy returning null and does nothing.
		IAppChargingSession application = endBusy();
		if (application == null) {
			if (logger.isDebugEnabled()) logger.debug("sessionEnded on idle session " + sessionID + " dropped");
			// With no application to tell, the session is simply removed from the pool's idle
			// sessions.
			pool.dropIdleSession(this);
			return;
		}
		pool.releaseSession(this);
		// The cause is mapped by position. This relies on SessionEndedCause declaring its
		// constants in the same order as TpSessionEndedCause.
		application.sessionEnded(sessionID, SessionEndedCause.values()[report.value()]);
	}

	static TpAmount toTp(Amount amount) {
		// number and exponent are copied field for field, and the value is unchanged.
		return new TpAmount(amount.number, amount.exponent);
	}

	static Amount fromTp(TpAmount amount) {
		return new Amount(amount.Number, amount.Exponent);
	}

	static TpChargingPrice toTp(ChargingPrice price) {
		return new TpChargingPrice(price.currency, toTp(price.amount));
	}

	static ChargingPrice fromTp(TpChargingPrice price) {
		return new ChargingPrice(price.Currency, fromTp(price.Amount));
	}

	static TpVolume[] toTp(Volume[] volumes) {
		// The result has the same length and order as the input, so an empty array gives an empty
		// array.
		TpVolume[] result = new TpVolume[volumes.length];
		for (int i = 0; i < volumes.length; i++) {
			result[i] = new TpVolume(toTp(volumes[i].amount), volumes[i].unit);
		}
		return result;
	}

	static Volume fromTp(TpVolume volume) {
		return new Volume(fromTp(volume.Amount), volume.Unit);
	}

	static Volume[] fromTp(TpVolume[] volumes) {
		Volume[] result = new Volume[volumes.length];
		for (int i = 0; i < volumes.length; i++) {
			result[i] = fromTp(volumes[i]);
		}
		return result;
	}

	static PriceVolume[] fromTp(TpPriceVolume[] rates) {
		PriceVolume[] result = new PriceVolume[rates.length];
		for (int i = 0; i < rates.length; i++) {
			// Price and volume of each rate are converted separately and paired again in the same
			// position.
			result[i] = new PriceVolume(fromTp(rates[i].Price), fromTp(rates[i].Volume));
		}
		return result;
	}

	static ChargingError fromTp(TpChargingError error) {
		// Like the session-ended cause, the error is mapped by its position in the enum.
		return ChargingError.values()[error.value()];
	}

	static TpApplicationDescription toTp(ApplicationDescription description) {
		// Each timestamp becomes one TpAppInformation whose Timestamp member is set. A description
		// with no timestamps sends an empty array together with its text.
		TpAppInformation[] information = new TpAppInformation[description.timestamps.length];
		for (int i = 0; i < information.length; i++) {
			information[i] = new TpAppInformation();
			information[i].Timestamp(description.timestamps[i]);
		}
		return new TpApplicationDescription(description.text, information);
	}

	/**
	 * The union member follows the value's class: Integer, Float, String or Boolean.
	 */
	static TpChargingParameter[] toTp(ChargingParameter[] parameters) {
		TpChargingParameter[] result = new TpChargingParameter[parameters.length];
		for (int i = 0; i < parameters.length; i++) {
			Object value = parameters[i].parameterValue;
			TpChargingParameterValue union = new TpChargingParameterValue();
			// The checks run in this order. Any value that is not an Integer, Float or Boolean is
			// cast to String, so a Double such as 1.5 throws a ClassCastException before the SCF
			// is called, while 1.5f becomes FloatValue.
			if (value instanceof Integer) union.IntValue((Integer) value);
			else if (value instanceof Float) union.FloatValue((Float) value);
			else if (value instanceof Boolean) union.BooleanValue((Boolean) value);
			else union.StringValue((String) value);
			// The parameter ID is copied unchanged beside the union.
			result[i] = new TpChargingParameter(parameters[i].parameterID, union);
		}
		return result;
	}
}
