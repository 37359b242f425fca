/*
 * Holds the repository id string for the P_INVALID_CRITERIA exception, which id() returns.
 */
package org.telvivex;

abstract public class P_INVALID_CRITERIAHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_CRITERIA:1.0";

	public static String id() { return repositoryId; }
}
