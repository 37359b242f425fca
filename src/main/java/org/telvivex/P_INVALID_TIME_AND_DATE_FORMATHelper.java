/*
 * Holds the repository id string for the P_INVALID_TIME_AND_DATE_FORMAT exception, which id()
 * returns.
 */
package org.telvivex;

abstract public class P_INVALID_TIME_AND_DATE_FORMATHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_TIME_AND_DATE_FORMAT:1.0";

	public static String id() { return repositoryId; }
}
