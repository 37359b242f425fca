/*
 * Holds the repository id string for the P_SET_LENGTH_EXCEEDED exception, which id() returns.
 */
package org.telvivex;

abstract public class P_SET_LENGTH_EXCEEDEDHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_SET_LENGTH_EXCEEDED:1.0";

	public static String id() { return repositoryId; }
}
