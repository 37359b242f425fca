/*
 * Keeps one charging SCF instance's idle sessions in a first-in, first-out list, plus a count of
 * sessions handed out. compareTo orders nodes by that busy count, then by node number, and
 * SessionPool's TreeSet depends on that order.
 */
package pl.cymedor.prepaidframework.kondorcm;

import java.util.LinkedList;

import org.telvivex.cs.IpChargingManager;

/**
 * Holds information about node; load level & idle Sessions
 *
 */
public class KondorScfNode implements Comparable{
		private int nodeNumber;
		/**
		 * Part of the compareTo key, so it must not change while the node is inside a sorted set;
		 * SessionPool removes and re-adds the node around each change.
		 */
		private volatile int busySessions;
		private LinkedList<Session> idleSessions;
		private IpChargingManager manager;
		private boolean connectionAlarm;
		
		public KondorScfNode(int nodeNumber, IpChargingManager manager) {
			this.nodeNumber = nodeNumber;
			this.manager = manager;
			busySessions = 0;
			idleSessions = new LinkedList<Session>();
		}
		public int getBusySessions() {
			return busySessions;
		}
		
		public int getIdleSessions() {
			return idleSessions.size();
		}
		public void decBusySession() {
			busySessions--;			
		}

		public int getNodeNumber() {
			return nodeNumber;
		}
		
		public synchronized void putSession(Session ses) {
			ses.setIdle();
			idleSessions.addLast(ses);			
		}
		
		/**
		 * Hands out the oldest idle session and counts it as busy. Callers must check
		 * getIdleSessions first, since removeFirst throws NoSuchElementException on an empty list.
		 */
		public synchronized Session getSession() {
			busySessions++;
			return idleSessions.removeFirst();			
		}

		public synchronized void removeSession(Session ses) {
			idleSessions.remove(ses);
		}
		
		/**
		 * Fewer busy sessions sort first; for example, a node with 2 busy compared with one
		 * holding 5 returns -1.
		 */
		public int compareTo(Object o) {
			KondorScfNode n = (KondorScfNode) o;
			if (n.busySessions>busySessions) return -1;
			if (n.busySessions<busySessions) return 1;
			// equally loaded nodes are kept apart by their number
			if (n.nodeNumber>nodeNumber) return -1;
			if (n.nodeNumber<nodeNumber) return 1;
			return 0;
		}
		
		public IpChargingManager getManager() {
			return manager;
		}
		
		public boolean isConnectionAlarm() {
			return connectionAlarm;
		}
		
		public void setConnectionAlarm(boolean connectionAlarm) {
			this.connectionAlarm = connectionAlarm;
		}
	}
