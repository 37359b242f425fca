/*
 * Holds the repository id string for the P_APPLICATION_NOT_ACTIVATED exception, which id()
 * returns.
 */
package org.telvivex;

abstract public class P_APPLICATION_NOT_ACTIVATEDHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_APPLICATION_NOT_ACTIVATED:1.0";

	public static String id() { return repositoryId; }
}
