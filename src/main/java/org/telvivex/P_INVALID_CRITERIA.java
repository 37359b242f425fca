/*
 * CORBA user exception identified by its Helper's repository ID, carrying an optional
 * ExtraInformation detail.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_CRITERIA extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_CRITERIA() 
	{
		super(P_INVALID_CRITERIAHelper.id());
	}
	
	public P_INVALID_CRITERIA(String value) 
	{
		super(P_INVALID_CRITERIAHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID and why joined by two spaces, and value goes into ExtraInformation.
	 */
	public P_INVALID_CRITERIA(String why, String value) 
	{
		super(P_INVALID_CRITERIAHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
