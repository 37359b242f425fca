/*
 * Holds the repository id string for the P_UNKNOWN_SUBSCRIBER exception, which id() returns.
 */
package org.telvivex;

abstract public class P_UNKNOWN_SUBSCRIBERHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_UNKNOWN_SUBSCRIBER:1.0";

	public static String id() { return repositoryId; }
}
