/*
 * CORBA user exception identified by its Helper's repository ID, carrying an optional
 * ExtraInformation string.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_AMOUNT extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_AMOUNT() 
	{
		super(P_INVALID_AMOUNTHelper.id());
	}
	
	public P_INVALID_AMOUNT(String value) 
	{
		super(P_INVALID_AMOUNTHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * Here the message is the ID, two spaces, then why.
	 */
	public P_INVALID_AMOUNT(String why, String value) 
	{
		super(P_INVALID_AMOUNTHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
