/*
 * Holds the repository id string for the P_UNSUPPORTED_ADDRESS_PLAN exception, which id() returns.
 */
package org.telvivex;

abstract public class P_UNSUPPORTED_ADDRESS_PLANHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_UNSUPPORTED_ADDRESS_PLAN:1.0";

	public static String id() { return repositoryId; }
}
