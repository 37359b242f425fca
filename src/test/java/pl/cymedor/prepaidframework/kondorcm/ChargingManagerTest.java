/*
 * Checks ChargingManager end to end against separate processes started by Servers: a JacORB name
 * server and ScfStandIn processes bound under SCF names. Each test builds a Config with
 * Servers.config, creates a manager and opens sessions through open. It then reads the node a
 * session landed on through node, which casts the session reference to Session. Config failures
 * are checked twice: as the ConfigurationException message and as an error line caught by
 * RecordingLog. Several tests depend on timing: replaced polls for a background idle session, and
 * sessions on short-lived SCFs are left to expire with Thread.sleep.
 */
package pl.cymedor.prepaidframework.kondorcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.cymedor.commons.NotImplementedException;
import pl.cymedor.commons.config.ConfigurationException;
import pl.cymedor.prepaidframework.api.exceptions.CommonException;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.CommonExceptionType;

public class ChargingManagerTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Starts the name server and the ScfStandIn serving SCF1 and SCF2 only on the first call
		// in the JVM, so every test class that calls it shares the same processes.
		Servers.sharedScf();
	}

	static ChargingSessionID open(ChargingManager manager) throws Exception {
		// A fresh recording application is made on each call but never read here. Null is passed
		// for the description, merchant account, user and correlation id.
		return manager.createChargingSession(new Servers.Answers().app, null, null, null, null);
	}

	static KondorScfNode node(ChargingSessionID id) {
		// The cast throws ClassCastException if the manager hands out a reference of any other
		// class.
		return ((Session) id.getChargingSessionReference()).getScfInstance();
	}

	/**
	 * Waits for the replacement that taking the node's last idle session starts in the background.
	 */
	static ChargingSessionID replaced(ChargingSessionID id) throws InterruptedException {
		// Polls at most 100 times 50 ms, about 5 s, and then returns without error, so a
		// replacement that never comes shows up later as a wrong node number rather than as a
		// timeout here.
		for (int i = 0; i < 100 && node(id).getIdleSessions() == 0; i++) Thread.sleep(50);
		return id;
	}

	@Test
	public void startUpOpensASessionOnEachNode() throws Exception {
		// Node numbers follow the order of the names, SCF1 as 0 and SCF2 as 1, and the loop
		// expects the first two sessions to come one from each, in that order.
		ChargingManager manager = new ChargingManager(Servers.config("SCF1", "SCF2"));
		for (int node = 0; node < 2; node++) {
			ChargingSessionID id = open(manager);
			assertEquals(node, node(id).getNodeNumber());
			// Expects the 1 that ScfStandIn.Manager gives every new session as its first request
			// number.
			assertEquals(1, id.getRequestNumberFirstRequest());
			assertTrue(id.getChargingSessionReference().getLifeTimeLeft(id.getChargingSessionID()) > 0);
		}
	}

	@Test
	public void eachRejectedConfigValueRaisesConfigFailure() throws Exception {
		// Index i pairs each expected message with the switch case below that breaks one field, so
		// the array and the switch must stay in the same order.
		String[] messages = { "namingServiceIOR is null", "responseTimeout < 1", "instanceNumber < 1", "instanceName array is null",
				"instanceName array length different than instanceNumber", "corbaTimeout < 1", "initialThreadNumber < 1",
				"maxThreadNumber < initialThreadNumber" };
		for (int i = 0; i < messages.length; i++) {
			// A fresh valid config each round, so only the one field the switch changes is wrong.
			final ChargingManager.Config config = Servers.config("SCF1");
			switch (i) {
			case 0: config.namingServiceIOR = null; break;
			case 1: config.responseTimeout = 0; break;
			case 2: config.instanceNumber = 0; break;
			case 3: config.instanceName = null; break;
			case 4: config.instanceNumber = 2; break;
			case 5: config.corbaTimeout = 0; break;
			case 6: config.initialThreadNumber = 0; break;
			// One below whatever initialThreadNumber the config holds by default.
			case 7: config.maxThreadNumber = config.initialThreadNumber - 1; break;
			}
			// Counts the errors logged so far, so that get(alarms) reads the first error written
			// during this constructor call.
			int alarms = RecordingLog.errors.size();
			assertEquals(messages[i], assertThrows(ConfigurationException.class, () -> new ChargingManager(config)).getMessage());
			assertTrue(RecordingLog.errors.get(alarms).contains("configFailure"));
		}
	}

	@Test
	public void unknownScfNameRaisesConfigFailure() throws Exception {
		int alarms = RecordingLog.errors.size();
		// Servers never binds NOBODY in the name server, so this one name cannot be resolved.
		assertThrows(ConfigurationException.class, () -> new ChargingManager(Servers.config("SCF1", "NOBODY")));
		assertTrue(RecordingLog.errors.get(alarms).contains("configFailure"));
	}

	@Test
	public void createChargingSessionHandsOutOpenSessions() throws Exception {
		ChargingManager manager = new ChargingManager(Servers.config("SCF1"));
		Set<Integer> ids = new HashSet<Integer>();
		// the first is opened at start-up, the others on the spot or in the background
		for (int i = 0; i < 3; i++) {
			ChargingSessionID id = open(manager);
			assertTrue(id.getChargingSessionReference().getLifeTimeLeft(id.getChargingSessionID()) > 0);
			ids.add(id.getChargingSessionID());
		}
		// Three distinct ids show that no session was handed out twice.
		assertEquals(3, ids.size());
	}

	@Test
	public void leastBusyNodeIsChosenAfterARelease() throws Exception {
		ChargingManager manager = new ChargingManager(Servers.config("SCF1", "SCF2"));
		// replaced makes each call wait until node 0 has an idle session again, so the next choice
		// depends only on busy counts.
		assertEquals(0, node(replaced(open(manager))).getNodeNumber());
		ChargingSessionID second = replaced(open(manager));
		assertEquals(1, node(second).getNodeNumber());
		// Request number 1 is still the first one, since no request was made on this session.
		second.getChargingSessionReference().release(second.getChargingSessionID(), 1);
		assertEquals(1, node(open(manager)).getNodeNumber());
		// node 1 still had an idle session, so nothing else re-sorted it: both are now equally busy
		assertEquals(0, node(open(manager)).getNodeNumber());

		// the SCF ends a busy session on node 1, whose replacement, made a second later, lives on
		Servers.scf(2, "BRIEF");
		ChargingManager brief = new ChargingManager(Servers.config("SCF1", "BRIEF"));
		assertEquals(0, node(replaced(open(brief))).getNodeNumber());
		Thread.sleep(1000);
		Servers.Answers answers = new Servers.Answers();
		// A separate Answers is kept so that the sessionEnded sent for this session can be awaited
		// below.
		assertEquals(1, node(replaced(brief.createChargingSession(answers.app, null, null, null, null))).getNodeNumber());
		// BRIEF sessions live 2 s, so the busy session opened at start-up ends about a second
		// before its replacement, made after the sleep.
		answers.next("sessionEnded");
		assertEquals(1, node(open(brief)).getNodeNumber());

		// a release on the busier node leaves it once in the order, at its new place
		ChargingManager third = new ChargingManager(Servers.config("SCF1", "SCF2"));
		// a lands on node 0 and b on node 1, and the third call goes to node 0 again, leaving node
		// 0 with two busy sessions and node 1 with one.
		ChargingSessionID a = replaced(open(third)), b = replaced(open(third));
		assertEquals(0, node(replaced(open(third))).getNodeNumber());
		a.getChargingSessionReference().release(a.getChargingSessionID(), 1);
		b.getChargingSessionReference().release(b.getChargingSessionID(), 1);
		// After both releases node 0 has one busy session and node 1 none, so the next three calls
		// alternate 1, 0, 1 as the counts level out.
		assertEquals(1, node(open(third)).getNodeNumber());
		assertEquals(0, node(open(third)).getNodeNumber());
		assertEquals(1, node(open(third)).getNodeNumber());
	}

	@Test
	public void setCallbackIsNotImplemented() throws Exception {
		ChargingManager manager = new ChargingManager(Servers.config("SCF1"));
		assertThrows(NotImplementedException.class, () -> manager.setCallback(null));
	}

	@Test
	public void unreachableScfMeansResourcesUnavailable() throws Exception {
		// LOST runs as its own process so it can be killed without touching the shared SCF1 and
		// SCF2.
		Process scf = Servers.scf(60, "LOST");
		ChargingManager manager = new ChargingManager(Servers.config("LOST"));
		ChargingSessionID id = open(manager);
		scf.destroy();
		// waitFor ensures the process is gone before the next request tries to reach it.
		scf.waitFor();
		CommonException e = assertThrows(CommonException.class, () -> id.getChargingSessionReference().getLifeTimeLeft(id.getChargingSessionID()));
		assertEquals(CommonExceptionType.P_RESOURCES_UNAVAILABLE, e.getType());
		// every node failed its first session
		ChargingManager failed = new ChargingManager(Servers.config("LOST"));
		// Building this manager does not throw; the failure is only reported when a session is
		// requested.
		e = assertThrows(CommonException.class, () -> open(failed));
		assertEquals(CommonExceptionType.P_RESOURCES_UNAVAILABLE, e.getType());
		assertNotEquals(0, e.getMessage().length());
	}
}
