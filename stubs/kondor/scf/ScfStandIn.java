// A plain stand-in for the Kondor Charging SCF (the charging server reached over CORBA), for tests and the example.
// Usage: java -DOAIAddr=127.0.0.1 kondor.scf.ScfStandIn <namingServiceIOR> <lifetimeSeconds> <name>...
package kondor.scf;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.telvivex.IpInterface;
import org.telvivex.P_INVALID_AMOUNT;
import org.telvivex.P_INVALID_CURRENCY;
import org.telvivex.P_INVALID_SESSION_ID;
import org.telvivex.TpAddress;
import org.telvivex.cs.IpAppChargingSession;
import org.telvivex.cs.IpAppChargingSessionHelper;
import org.telvivex.cs.IpChargingManagerPOA;
import org.telvivex.cs.IpChargingSessionPOA;
import org.telvivex.cs.P_INVALID_REQUEST_NUMBER;
import org.telvivex.cs.P_INVALID_VOLUME;
import org.telvivex.cs.TpAmount;
import org.telvivex.cs.TpApplicationDescription;
import org.telvivex.cs.TpChargingError;
import org.telvivex.cs.TpChargingParameter;
import org.telvivex.cs.TpChargingPrice;
import org.telvivex.cs.TpChargingSessionID;
import org.telvivex.cs.TpCorrelationID;
import org.telvivex.cs.TpMerchantAccountID;
import org.telvivex.cs.TpPriceVolume;
import org.telvivex.cs.TpSessionEndedCause;
import org.telvivex.cs.TpVolume;

public class ScfStandIn {

	static final String CURRENCY = "EUR";
	static final Map<Integer, BigDecimal> PRICES = new TreeMap<Integer, BigDecimal>();
	static {
		PRICES.put(1, value(new TpAmount(5, -2)));
		PRICES.put(2, value(new TpAmount(1, -3)));
	}

	static final AtomicInteger nextSessionId = new AtomicInteger(1);
	static final Map<Integer, ScfSession> sessions = new ConcurrentHashMap<Integer, ScfSession>();
	// one thread sends every answer, so a blocking callback delays the later ones
	static final ExecutorService answers = Executors.newSingleThreadExecutor();
	static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	static ORB orb;
	static int lifetime;

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: ScfStandIn <namingServiceIOR> <lifetimeSeconds> <name>...");
			System.exit(1);
		}
		lifetime = Integer.parseInt(args[1]);
		orb = ORB.init((String[]) null, null);
		POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		rootPOA.the_POAManager().activate();
		NamingContextExt ncRef = NamingContextExtHelper.narrow(orb.string_to_object(args[0]));
		for (int i = 2; i < args.length; i++) {
			ncRef.rebind(ncRef.to_name(args[i]), rootPOA.servant_to_reference(new Manager()));
			System.out.println("ScfStandIn: bound " + args[i]);
		}
		orb.run();
	}

	static BigDecimal value(TpAmount a) {
		return BigDecimal.valueOf(a.Number, -a.Exponent);
	}

	static TpAmount amount(BigDecimal v) {
		return new TpAmount(v.unscaledValue().longValueExact(), -v.scale());
	}

	static TpChargingPrice price(BigDecimal v) {
		return new TpChargingPrice(CURRENCY, amount(v));
	}

	static TpVolume[] volumes(Map<Integer, BigDecimal> units) {
		TpVolume[] r = new TpVolume[units.size()];
		int i = 0;
		for (Map.Entry<Integer, BigDecimal> e : units.entrySet())
			r[i++] = new TpVolume(amount(e.getValue()), e.getKey());
		return r;
	}

	static void add(Map<Integer, BigDecimal> units, Integer unit, BigDecimal n) {
		if (units.merge(unit, n, BigDecimal::add).signum() == 0)
			units.remove(unit);
	}

	// true when every requested volume is within what the map holds for its unit
	static boolean covered(Map<Integer, BigDecimal> request, Map<Integer, BigDecimal> have) {
		for (Map.Entry<Integer, BigDecimal> e : request.entrySet())
			if (e.getValue().compareTo(have.getOrDefault(e.getKey(), BigDecimal.ZERO)) > 0)
				return false;
		return true;
	}

	static void move(Map<Integer, BigDecimal> request, Map<Integer, BigDecimal> from, Map<Integer, BigDecimal> to) {
		for (Map.Entry<Integer, BigDecimal> e : request.entrySet()) {
			add(from, e.getKey(), e.getValue().negate());
			add(to, e.getKey(), e.getValue());
		}
	}

	static BigDecimal money(TpChargingPrice p) throws P_INVALID_AMOUNT, P_INVALID_CURRENCY {
		BigDecimal v = value(p.Amount);
		if (v.signum() < 0)
			throw new P_INVALID_AMOUNT("negative amount", v.toPlainString());
		if (!CURRENCY.equals(p.Currency))
			throw new P_INVALID_CURRENCY("unsupported currency", p.Currency);
		return v;
	}

	static Map<Integer, BigDecimal> units(TpVolume[] volumes) throws P_INVALID_VOLUME {
		Map<Integer, BigDecimal> r = new TreeMap<Integer, BigDecimal>();
		for (TpVolume v : volumes) {
			BigDecimal n = value(v.Amount);
			if (!PRICES.containsKey(v.Unit) || n.signum() < 0)
				throw new P_INVALID_VOLUME("unknown unit or negative volume", "unit " + v.Unit + " volume " + n.toPlainString());
			r.merge(v.Unit, n, BigDecimal::add);
		}
		return r;
	}

	static class Manager extends IpChargingManagerPOA {

		public TpChargingSessionID createChargingSession(IpAppChargingSession appChargingSession, String sessionDescription,
				TpMerchantAccountID merchantAccount, TpAddress user, TpCorrelationID correlationID) {
			ScfSession s = new ScfSession(nextSessionId.getAndIncrement(), appChargingSession);
			sessions.put(s.id, s);
			return new TpChargingSessionID(s._this(orb), s.id, 1);
		}

		// these bindings have no manager callback interface, so there is nothing to keep
		public void setCallback(IpInterface appInterface) {
		}

		public void setCallbackWithSessionID(IpInterface appInterface, int sessionID) throws P_INVALID_SESSION_ID {
			ScfSession s = sessions.get(sessionID);
			if (s == null)
				throw new P_INVALID_SESSION_ID("unknown session id", String.valueOf(sessionID));
			s.setCallbackWithSessionID(appInterface, sessionID);
		}
	}

	static class ScfSession extends IpChargingSessionPOA {
		final int id;
		private IpAppChargingSession callback;
		private int nextRequest = 1;
		private boolean ended;
		private long deadline;
		private ScheduledFuture<?> expiry;
		private BigDecimal reserved = BigDecimal.ZERO;
		private BigDecimal debited = BigDecimal.ZERO;
		private final Map<Integer, BigDecimal> reservedUnits = new TreeMap<Integer, BigDecimal>();
		private final Map<Integer, BigDecimal> debitedUnits = new TreeMap<Integer, BigDecimal>();

		ScfSession(int id, IpAppChargingSession callback) {
			this.id = id;
			this.callback = callback;
			startLifetime();
		}

		private synchronized void startLifetime() {
			if (expiry != null)
				expiry.cancel(false);
			deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(lifetime);
			expiry = timer.schedule(this::expire, lifetime, TimeUnit.SECONDS);
		}

		private synchronized void expire() {
			if (ended || System.nanoTime() < deadline)
				return;
			end();
			send(cb -> cb.sessionEnded(id, TpSessionEndedCause.P_CHS_CAUSE_TIME_OUT));
		}

		private void end() {
			ended = true;
			expiry.cancel(false);
			sessions.remove(id);
		}

		private int secondsLeft() {
			long left = deadline - System.nanoTime();
			return left <= 0 ? 0 : (int) ((left + 999999999L) / 1000000000L);
		}

		// called with the lock held, so answers are queued in the order the requests were accepted
		private void send(Consumer<IpAppChargingSession> answer) {
			IpAppChargingSession cb = callback;
			answers.execute(() -> {
				try {
					answer.accept(cb);
				} catch (RuntimeException e) {
					System.err.println("ScfStandIn: callback of session " + id + " failed: " + e);
				}
			});
		}

		private void check(int sessionID) throws P_INVALID_SESSION_ID {
			if (sessionID != id || ended)
				throw new P_INVALID_SESSION_ID("unknown or ended session", String.valueOf(sessionID));
		}

		private void check(int sessionID, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_REQUEST_NUMBER {
			check(sessionID);
			if (requestNumber != nextRequest)
				throw new P_INVALID_REQUEST_NUMBER("expected " + nextRequest, String.valueOf(requestNumber));
		}

		private void accept(int requestNumber) {
			nextRequest = requestNumber + 1;
		}

		public synchronized void reserveAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpChargingPrice preferredAmount, TpChargingPrice minimumAmount, int requestNumber)
				throws P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			BigDecimal v = money(preferredAmount);
			accept(requestNumber);
			reserved = reserved.add(v);
			int left = secondsLeft();
			send(cb -> cb.reserveAmountRes(id, requestNumber, preferredAmount, left, requestNumber + 1));
		}

		public synchronized void reserveUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpVolume[] volumes, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			Map<Integer, BigDecimal> request = units(volumes);
			accept(requestNumber);
			for (Map.Entry<Integer, BigDecimal> e : request.entrySet())
				add(reservedUnits, e.getKey(), e.getValue());
			int left = secondsLeft();
			send(cb -> cb.reserveUnitRes(id, requestNumber, volumes, left, requestNumber + 1));
		}

		public synchronized void debitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount,
				boolean closeReservation, int requestNumber)
				throws P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			BigDecimal v = money(amount);
			accept(requestNumber);
			if (v.compareTo(reserved) > 0) {
				send(cb -> cb.debitAmountErr(id, requestNumber, TpChargingError.P_CHS_ERR_NO_DEBIT, requestNumber + 1));
				return;
			}
			reserved = closeReservation ? BigDecimal.ZERO : reserved.subtract(v);
			debited = debited.add(v);
			TpChargingPrice left = price(reserved);
			send(cb -> cb.debitAmountRes(id, requestNumber, amount, left, requestNumber + 1));
		}

		public synchronized void debitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes,
				boolean closeReservation, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			Map<Integer, BigDecimal> request = units(volumes);
			accept(requestNumber);
			if (!covered(request, reservedUnits)) {
				send(cb -> cb.debitUnitErr(id, requestNumber, TpChargingError.P_CHS_ERR_NO_DEBIT, requestNumber + 1));
				return;
			}
			move(request, reservedUnits, debitedUnits);
			if (closeReservation)
				reservedUnits.clear();
			TpVolume[] left = volumes(reservedUnits);
			send(cb -> cb.debitUnitRes(id, requestNumber, volumes, left, requestNumber + 1));
		}

		public synchronized void creditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingPrice amount,
				boolean closeReservation, int requestNumber)
				throws P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			BigDecimal v = money(amount);
			accept(requestNumber);
			if (v.compareTo(debited) > 0) {
				send(cb -> cb.creditAmountErr(id, requestNumber, TpChargingError.P_CHS_ERR_NO_CREDIT, requestNumber + 1));
				return;
			}
			debited = debited.subtract(v);
			reserved = closeReservation ? BigDecimal.ZERO : reserved.add(v);
			TpChargingPrice left = price(reserved);
			send(cb -> cb.creditAmountRes(id, requestNumber, amount, left, requestNumber + 1));
		}

		public synchronized void creditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpVolume[] volumes,
				boolean closeReservation, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			Map<Integer, BigDecimal> request = units(volumes);
			accept(requestNumber);
			if (!covered(request, debitedUnits)) {
				send(cb -> cb.creditUnitErr(id, requestNumber, TpChargingError.P_CHS_ERR_NO_CREDIT, requestNumber + 1));
				return;
			}
			move(request, debitedUnits, reservedUnits);
			if (closeReservation)
				reservedUnits.clear();
			TpVolume[] left = volumes(reservedUnits);
			send(cb -> cb.creditUnitRes(id, requestNumber, volumes, left, requestNumber + 1));
		}

		public synchronized void directDebitAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpChargingPrice amount, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			money(amount);
			accept(requestNumber);
			send(cb -> cb.directDebitAmountRes(id, requestNumber, amount, requestNumber + 1));
		}

		public synchronized void directDebitUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpVolume[] volumes, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			units(volumes);
			accept(requestNumber);
			send(cb -> cb.directDebitUnitRes(id, requestNumber, volumes, requestNumber + 1));
		}

		public synchronized void directCreditAmountReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpChargingPrice amount, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_AMOUNT, P_INVALID_CURRENCY, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			money(amount);
			accept(requestNumber);
			send(cb -> cb.directCreditAmountRes(id, requestNumber, amount, requestNumber + 1));
		}

		public synchronized void directCreditUnitReq(int sessionID, TpApplicationDescription applicationDescription, TpChargingParameter[] chargingParameters,
				TpVolume[] volumes, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_VOLUME, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			units(volumes);
			accept(requestNumber);
			send(cb -> cb.directCreditUnitRes(id, requestNumber, volumes, requestNumber + 1));
		}

		public synchronized void rateReq(int sessionID, TpChargingParameter[] chargingParameters) throws P_INVALID_SESSION_ID {
			check(sessionID);
			TpPriceVolume[] rates = new TpPriceVolume[PRICES.size()];
			int i = 0;
			for (Map.Entry<Integer, BigDecimal> e : PRICES.entrySet())
				rates[i++] = new TpPriceVolume(price(e.getValue()), new TpVolume(new TpAmount(1, 0), e.getKey()));
			int left = secondsLeft();
			send(cb -> cb.rateRes(id, rates, left));
		}

		public synchronized void extendLifeTimeReq(int sessionID) throws P_INVALID_SESSION_ID {
			check(sessionID);
			startLifetime();
			send(cb -> cb.extendLifeTimeRes(id, lifetime));
		}

		public synchronized TpChargingPrice getAmountLeft(int sessionID) throws P_INVALID_SESSION_ID {
			check(sessionID);
			return price(reserved);
		}

		public synchronized TpVolume[] getUnitLeft(int sessionID) throws P_INVALID_SESSION_ID {
			check(sessionID);
			return volumes(reservedUnits);
		}

		public synchronized int getLifeTimeLeft(int sessionID) throws P_INVALID_SESSION_ID {
			check(sessionID);
			return secondsLeft();
		}

		public synchronized void release(int sessionID, int requestNumber) throws P_INVALID_SESSION_ID, P_INVALID_REQUEST_NUMBER {
			check(sessionID, requestNumber);
			accept(requestNumber);
			end();
		}

		public synchronized void setCallback(IpInterface appInterface) {
			callback = IpAppChargingSessionHelper.narrow(appInterface);
		}

		public synchronized void setCallbackWithSessionID(IpInterface appInterface, int sessionID) throws P_INVALID_SESSION_ID {
			check(sessionID);
			callback = IpAppChargingSessionHelper.narrow(appInterface);
		}
	}
}
