/*
 * Holds the repository id string for the P_INVALID_ASSIGNMENT_ID exception, which id() returns.
 */
package org.telvivex;

abstract public class P_INVALID_ASSIGNMENT_IDHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_ASSIGNMENT_ID:1.0";

	public static String id() { return repositoryId; }
}
