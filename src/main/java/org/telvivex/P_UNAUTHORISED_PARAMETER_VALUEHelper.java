/*
 * Holds the repository id string for the P_UNAUTHORISED_PARAMETER_VALUE exception, which id()
 * returns.
 */
package org.telvivex;

abstract public class P_UNAUTHORISED_PARAMETER_VALUEHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_UNAUTHORISED_PARAMETER_VALUE:1.0";

	public static String id() { return repositoryId; }
}
