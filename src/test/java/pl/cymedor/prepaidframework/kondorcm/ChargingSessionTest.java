/*
 * Sends the requests of IChargingSession to a session taken from a one-node ChargingManager and
 * checks the answer the application gets back. Answers are read in order from a Servers.Answers
 * queue, by callback name and the string form of each argument, with the name at index 0. Before
 * each test a new manager and session are opened, and open stores the session reference, its id
 * and its first request number in fields the tests use. Request numbers rise by one for each
 * accepted request, because ScfStandIn rejects any other number.
 */
package pl.cymedor.prepaidframework.kondorcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.cymedor.prepaidframework.api.charging.IChargingSession;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAmountException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidCurrencyException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidRequestNumberException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidSessionIDException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidVolumeException;
import pl.cymedor.prepaidframework.api.types.Amount;
import pl.cymedor.prepaidframework.api.types.ApplicationDescription;
import pl.cymedor.prepaidframework.api.types.ChargingParameter;
import pl.cymedor.prepaidframework.api.types.ChargingPrice;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.Volume;

/**
 * The requests on a session handed out by ChargingManager, answered by the SCF stand-in.
 */
public class ChargingSessionTest {
	/**
	 * ScfStandIn never reads the description or the charging parameters, so any values work here.
	 */
	static final ApplicationDescription DESCRIPTION = new ApplicationDescription("test", new String[] { "20261218120000" });
	static final ChargingParameter[] PARAMETERS = { new ChargingParameter(4, "call") };

	Servers.Answers answers;
	IChargingSession session;
	int id;
	int number;

	@BeforeClass
	public static void servers() throws Exception {
		Servers.sharedScf();
	}

	@Before
	public void open() throws Exception {
		answers = new Servers.Answers();
		// SCF1 is served by the shared ScfStandIn started in servers, with sessions living 60 s.
		open(new ChargingManager(Servers.config("SCF1")), answers);
	}

	/**
	 * Overwrites session, id and number each time, so the assertions after a second call act on
	 * the newest session.
	 */
	ChargingSessionID open(ChargingManager manager, Servers.Answers answers) throws Exception {
		ChargingSessionID sessionID = manager.createChargingSession(answers.app, null, null, null, null);
		session = sessionID.getChargingSessionReference();
		id = sessionID.getChargingSessionID();
		number = sessionID.getRequestNumberFirstRequest();
		return sessionID;
	}

	static ChargingPrice euro(long cents) {
		// Cents are the number with exponent -2: euro(200) is 200 × 10^-2, printed as 2.00 EUR in
		// the answers.
		return new ChargingPrice("EUR", new Amount(cents, -2));
	}

	static Volume[] units(long amount) {
		// One volume in unit 1, which ScfStandIn prices at 0.05 EUR.
		return new Volume[] { new Volume(new Amount(amount, 0), 1) };
	}

	@Test
	public void reservationCharging() throws Exception {
		// ScfStandIn grants the preferred 2.00 EUR in full, echoed at index 3 of reserveAmountRes.
		session.reserveAmountReq(id, DESCRIPTION, PARAMETERS, euro(200), euro(100), number);
		assertEquals("2.00 EUR", answers.next("reserveAmountRes")[3]);
		session.debitAmountReq(id, DESCRIPTION, euro(50), false, number + 1);
		// Index 4 is the amount still reserved: 2.00 - 0.50 = 1.50 EUR.
		assertEquals("1.50 EUR", answers.next("debitAmountRes")[4]);
		session.creditAmountReq(id, DESCRIPTION, euro(20), false, number + 2);
		// A credit moves 0.20 back from debited to reserved: 1.50 + 0.20 = 1.70 EUR.
		assertEquals("1.70 EUR", answers.next("creditAmountRes")[4]);
		assertEquals("1.70 EUR", session.getAmountLeft(id).toString());
		session.debitAmountReq(id, DESCRIPTION, euro(500), false, number + 3);
		// 5.00 EUR exceeds the 1.70 reserved, so an error answer comes instead, yet the request
		// number is still used up, hence number + 4 next.
		assertEquals("P_CHS_ERR_NO_DEBIT", answers.next("debitAmountErr")[3]);
		session.debitAmountReq(id, DESCRIPTION, euro(10), true, number + 4);
		String[] closed = answers.next("debitAmountRes");
		// closeReservation drops what was left, and index 5 carries the next request number, one
		// past number + 4.
		assertEquals("0 EUR", closed[4]);
		assertEquals("" + (number + 5), closed[5]);
	}

	@Test
	public void unitCharging() throws Exception {
		session.reserveUnitReq(id, DESCRIPTION, PARAMETERS, units(10), number);
		// Array arguments print through Arrays.toString, hence the brackets.
		assertEquals("[10 of unit 1]", answers.next("reserveUnitRes")[3]);
		session.debitUnitReq(id, DESCRIPTION, units(4), false, number + 1);
		// 10 reserved minus 4 debited leaves 6 of unit 1; crediting 1 back gives 7.
		assertEquals("[6 of unit 1]", answers.next("debitUnitRes")[4]);
		session.creditUnitReq(id, DESCRIPTION, units(1), false, number + 2);
		assertEquals("[7 of unit 1]", answers.next("creditUnitRes")[4]);
		assertEquals("7 of unit 1", session.getUnitLeft(id)[0].toString());
	}

	@Test
	public void directCharging() throws Exception {
		// Direct requests touch no reservation, so each answer just echoes at index 3 the amount
		// or volume sent.
		session.directDebitAmountReq(id, DESCRIPTION, PARAMETERS, euro(30), number);
		assertEquals("0.30 EUR", answers.next("directDebitAmountRes")[3]);
		session.directCreditAmountReq(id, DESCRIPTION, PARAMETERS, euro(10), number + 1);
		assertEquals("0.10 EUR", answers.next("directCreditAmountRes")[3]);
		session.directDebitUnitReq(id, DESCRIPTION, PARAMETERS, units(5), number + 2);
		assertEquals("[5 of unit 1]", answers.next("directDebitUnitRes")[3]);
		session.directCreditUnitReq(id, DESCRIPTION, PARAMETERS, units(2), number + 3);
		assertEquals("[2 of unit 1]", answers.next("directCreditUnitRes")[3]);
	}

	@Test
	public void rating() throws Exception {
		session.rateReq(id, PARAMETERS);
		// Fixed tariffs from ScfStandIn.PRICES in unit order: 5 × 10^-2 and 1 × 10^-3 EUR per one
		// unit.
		assertEquals("[0.05 EUR per 1 of unit 1, 0.001 EUR per 1 of unit 2]", answers.next("rateRes")[2]);
	}

	@Test
	public void lifetimeIsReadAndExtended() throws Exception {
		int left = session.getLifeTimeLeft(id);
		// The lifetime is 60 s and the seconds left are rounded up, so any value from 1 to 60
		// holds, depending on how long set-up took.
		assertTrue(left > 0 && left <= 60);
		session.extendLifeTimeReq(id);
		// Index 2 is the full lifetime the session was extended to.
		assertEquals("60", answers.next("extendLifeTimeRes")[2]);
	}

	@Test
	public void scfEndingABusySessionReachesTheApplication() throws Exception {
		// SHORT gives sessions 2 s, so the session handed out ends while still busy.
		Servers.scf(2, "SHORT");
		ChargingManager manager = new ChargingManager(Servers.config("SHORT"));
		ChargingSessionID ended = open(manager, answers);
		assertEquals("P_CHS_CAUSE_TIME_OUT", answers.next("sessionEnded")[2]);
		// dropped from the pool: the node has no busy session left
		assertEquals(0, ChargingManagerTest.node(ended).getBusySessions());
		// the idle replacement ends a moment later, and the next session handed out is a live one
		Thread.sleep(1000);
		open(manager, answers);
		assertTrue(session.getLifeTimeLeft(id) > 0);
	}

	@Test
	public void releasedSessionIsReusedWithTheNextRequestNumber() throws Exception {
		// A fresh manager on the single node SCF2, so the released session can only come back from
		// it.
		ChargingManager manager = new ChargingManager(Servers.config("SCF2"));
		open(manager, answers);
		session.reserveAmountReq(id, DESCRIPTION, PARAMETERS, euro(100), euro(100), number);
		answers.next("reserveAmountRes");
		// The release takes the next number, since the reservation used number.
		session.release(id, number + 1);
		int released = id;
		// idle sessions are reused in FIFO order, and a replacement may stand before it
		if (open(manager, answers).getChargingSessionID() != released) open(manager, answers);
		assertEquals(released, id);
		// The reservation used 1, and the reused session starts again at the number its release
		// was given.
		assertEquals(2, number);
		session.debitAmountReq(id, DESCRIPTION, euro(40), false, number);
		// 1.00 reserved minus 0.40 leaves 0.60 EUR, so the reservation made before the release is
		// still there.
		assertEquals("0.60 EUR", answers.next("debitAmountRes")[4]);
	}

	@Test
	public void noAnswerWithinResponseTimeoutEndsTheSession() throws Exception {
		// SLOW is a process of its own, so its single answer thread is held by this test only.
		Servers.scf(60, "SLOW");
		ChargingManager.Config config = Servers.config("SLOW");
		// 500 instead of the 5000 set by Servers.config, short enough for a held answer to be
		// late.
		config.responseTimeout = 500;
		ChargingManager manager = new ChargingManager(config);
		// a slow application holds the stand-in's only answer thread, so the next answer is late
		final CountDownLatch hold = new CountDownLatch(1);
		Servers.Answers slow = new Servers.Answers() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				hold.await();
				return super.invoke(proxy, method, args);
			}
		};
		ChargingSessionID held = open(manager, slow);
		// The rateRes for this session now blocks inside the application, and every answer queued
		// after it waits too.
		session.rateReq(id, PARAMETERS);
		ChargingSessionID late = open(manager, answers);
		// This answer sits behind the held one and cannot arrive within 500.
		session.rateReq(id, PARAMETERS);
		assertEquals("P_CHS_CAUSE_TIME_OUT", answers.next("sessionEnded")[2]);
		// Frees the answer thread so both rate answers go through.
		hold.countDown();
		slow.next("rateRes");
		// Only held is still busy: late was dropped from the node when it timed out.
		assertEquals(1, ChargingManagerTest.node(late).getBusySessions());
		// late can no longer be used, while held, whose answer was only slow, still works.
		assertThrows(InvalidSessionIDException.class, () -> late.getChargingSessionReference().getLifeTimeLeft(late.getChargingSessionID()));
		assertTrue(held.getChargingSessionReference().getLifeTimeLeft(held.getChargingSessionID()) > 0);
	}

	@Test
	public void scfRejectionsBecomeFrameworkExceptions() throws Exception {
		// An id 1000 past this session's is unknown.
		assertThrows(InvalidSessionIDException.class, () -> session.getAmountLeft(id + 1000));
		// number + 7 skips ahead of the number expected next.
		assertThrows(InvalidRequestNumberException.class, () -> session.debitAmountReq(id, DESCRIPTION, euro(1), false, number + 7));
		// -1 cents is a negative amount.
		assertThrows(InvalidAmountException.class, () -> session.reserveAmountReq(id, DESCRIPTION, PARAMETERS, euro(-1), euro(-1), number));
		// ScfStandIn takes EUR only.
		assertThrows(InvalidCurrencyException.class, () -> session.creditAmountReq(id, DESCRIPTION, new ChargingPrice("USD", new Amount(1, 0)), false, number));
		Volume[] unknownUnit = { new Volume(new Amount(1, 0), 9) };
		// Unit 9 has no price in ScfStandIn.PRICES, which makes the volume invalid.
		assertThrows(InvalidVolumeException.class, () -> session.debitUnitReq(id, DESCRIPTION, unknownUnit, false, number));
		// none of them was taken as a request
		session.directDebitAmountReq(id, DESCRIPTION, PARAMETERS, euro(1), number);
		answers.next("directDebitAmountRes");
	}
}
