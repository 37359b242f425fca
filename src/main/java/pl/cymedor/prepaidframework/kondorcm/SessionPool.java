/*
 * Hands out pre-opened charging sessions, taking the idle session of the least busy SCF node. The
 * constructor opens one session per node. getSession creates a session synchronously when the
 * chosen node has none, and refills in the background once a node's list empties. A session
 * returns through putSession for reuse, leaves through releaseSession, or is dropped while idle
 * through dropIdleSession. sortedNodes is ordered by each node's mutable busy count, so every
 * count change is bracketed by removing and re-adding the node.
 */
package pl.cymedor.prepaidframework.kondorcm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.telvivex.cs.IpChargingManager;
import org.omg.CORBA.ORB;

import pl.cymedor.commons.alarms.AlarmHandlerFactory;
import pl.cymedor.commons.alarms.IAlarmHandler;
import pl.cymedor.prepaidframework.api.charging.IAppChargingSession;

class SessionPool {
	
	static private Log logger = LogFactory.getLog(SessionPool.class);
	private ChargingManager.Config config;
	private int totalNodeNumber;
	private ArrayList<KondorScfNode> kondorScfNodes;
	private TreeSet<KondorScfNode> sortedNodes;
    
    // CORBA related
    private ORB orb;
    
    private ThreadPoolExecutor threadPool;
    
	SessionPool(IpChargingManager manager[], ORB orb, ChargingManager.Config config) {
		if (logger.isDebugEnabled()) logger.debug("SessionPool created");
		this.config = config;
		totalNodeNumber = manager.length;		
		kondorScfNodes = new ArrayList<KondorScfNode>(totalNodeNumber);
		sortedNodes = new TreeSet<KondorScfNode>();
		this.orb = orb;
		
		// With a SynchronousQueue, each task goes straight to a thread, and a new thread starts
		// when none is free, up to maxThreadNumber. Beyond that, execute throws
		// RejectedExecutionException. Threads above the core size end after 180 idle seconds.
		threadPool = new ThreadPoolExecutor(config.initialThreadNumber, config.maxThreadNumber, 
				180L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
		
		// Initialization: creates 1 session on each Kondor Charging SCF instance		
		KondorScfNode kondorScfNode = null;
		for(int nodeNumber = 0; nodeNumber<totalNodeNumber; nodeNumber++) {
			try {
				kondorScfNode = new KondorScfNode(nodeNumber, manager[nodeNumber]);
				Session session = new Session(orb, kondorScfNode, this, threadPool, config);
				if (logger.isDebugEnabled()) logger.debug("Initial session on node "+nodeNumber+" created");				
				kondorScfNodes.add(kondorScfNode);
				sortedNodes.add(kondorScfNode);
				addIdle(session);
			} catch (SessionCreationException e) {
				if (!kondorScfNode.isConnectionAlarm()) {
					kondorScfNode.setConnectionAlarm(true);												
				}				
			}
		}
	}
	
	public synchronized Session getSession(IAppChargingSession appChargingSession) throws SessionCreationException{
		if (logger.isDebugEnabled()) logger.debug("getSession called");		
		Iterator<KondorScfNode> it = sortedNodes.iterator();
		KondorScfNode kondorScfNode = null;
		
		// Scans from least to most busy and stops at the first node with an idle session; if none
		// has one, the loop ends on the busiest node. Example: if node 0 has 3 busy and 0 idle and
		// node 1 has 5 busy and 2 idle, node 1 is chosen.
		if (it.hasNext()) {
			do {
				kondorScfNode = it.next();
			} while (kondorScfNode.getIdleSessions() == 0 && it.hasNext());
		}
		if (kondorScfNode == null) {
			throw new SessionCreationException("unable to create");
		}
		// This session is opened while the pool lock is held, so other callers wait for it.
		if (kondorScfNode.getIdleSessions() == 0) createIdleSession(kondorScfNode); // create session on the fly
		if (kondorScfNode.getIdleSessions() == 0) {
			throw new SessionCreationException("no free sessions in the pool");			
		}
		
		// Taking a session raises the busy count, so the node leaves the TreeSet first; after the
		// change, a removal would search by the new key and could miss it.
		sortedNodes.remove(kondorScfNode);
		Session ses = kondorScfNode.getSession();		
		sortedNodes.add(kondorScfNode);
		ses.setBusy(appChargingSession);
		if (logger.isDebugEnabled()) logger.debug("idle session from node " + kondorScfNode.getNodeNumber() + " fetched, kondorCMsessionId="+ses.getKondorCMsessionId().getChargingSessionID());
		if (kondorScfNode.getIdleSessions() == 0) createIdleSessionInNewThread(kondorScfNode); // create sessions				
		return ses;
	}
	
	public synchronized void putSession (Session ses){
		if (logger.isDebugEnabled()) logger.debug("putSession called, kondorCMsessionId="+ses.getKondorCMsessionId().getChargingSessionID());
		// Removed before decBusySession for the same key reason; addIdle puts it back.
		sortedNodes.remove(ses.scfInstance);
		ses.getScfInstance().decBusySession();		
		addIdle(ses); 
		ses.setIdle();		
	}

	public synchronized void releaseSession(Session ses) {
		if (logger.isDebugEnabled()) logger.debug("releaseSession called, kondorCMsessionId="+ses.getKondorCMsessionId().getChargingSessionID());		
		sortedNodes.remove(ses.scfInstance);
		ses.getScfInstance().decBusySession();
		sortedNodes.add(ses.scfInstance);
		// A released session does not return to the idle list, so an emptied node gets a
		// replacement in the background.
		if (ses.scfInstance.getIdleSessions()==0) createIdleSessionInNewThread(ses.scfInstance);		
	}
	
	/**
	 * An idle session that the SCF ended leaves its node's idle list. The busy count is unchanged,
	 * so the node keeps its place in sortedNodes.
	 */
	public synchronized void dropIdleSession(Session ses) {
		if (logger.isDebugEnabled()) logger.debug("dropIdleSession called, kondorCMsessionId="+ses.getKondorCMsessionId().getChargingSessionID());
		ses.getScfInstance().removeSession(ses);
	}

	private void addIdle(Session ses){										
		KondorScfNode n = ses.getScfInstance();
		sortedNodes.remove(n);
		n.putSession(ses);
		sortedNodes.add(n);
	}

	private void createIdleSession(KondorScfNode kondorScfNode) {
		try {
			Session session = new Session(orb, kondorScfNode, this, threadPool, config);
			if (logger.isDebugEnabled()) logger.debug("idle session created, on node "+kondorScfNode.getNodeNumber());
			addIdle(session);
		} catch (SessionCreationException e) {
			logger.error("Can Not create Idle Session", e);
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "pl.cymedor.kondor.connectionFailure", e);
		}		
	}
	
	private void createIdleSessionInNewThread(final KondorScfNode kondorScfNode) {
		final SessionPool pool = this;
		Runnable task = new Runnable() {
			public void run () {
				try {
					// The remote session is opened outside the pool lock; only the insertion,
					// which changes the node's list and sortedNodes, takes the lock.
					Session session = new Session(orb, kondorScfNode, pool, threadPool, config);
					if (logger.isDebugEnabled()) logger.debug("idle session created, on node "+kondorScfNode.getNodeNumber());
					synchronized (pool) {
						addIdle(session);
					}
				} catch (SessionCreationException e) {
					logger.error("Can Not create Idle Session", e);
					IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
					dh.alarm(this, "pl.cymedor.kondor.connectionFailure", e);
				}
			}
		};
		threadPool.execute(task);
	}	
}
