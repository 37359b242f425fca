/*
 * Holds the repository id string for the P_INVALID_ADDRESS exception, which id() returns.
 */
package org.telvivex;

abstract public class P_INVALID_ADDRESSHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_ADDRESS:1.0";

	public static String id() { return repositoryId; }
}
