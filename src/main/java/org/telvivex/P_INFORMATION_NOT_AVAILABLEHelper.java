/*
 * Holds the repository id string for the P_INFORMATION_NOT_AVAILABLE exception, which id()
 * returns.
 */
package org.telvivex;

abstract public class P_INFORMATION_NOT_AVAILABLEHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INFORMATION_NOT_AVAILABLE:1.0";

	public static String id() { return repositoryId; }
}
