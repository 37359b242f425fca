/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation stays null
 * unless a constructor sets it.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_ADDRESS extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_ADDRESS() 
	{
		super(P_INVALID_ADDRESSHelper.id());
	}
	
	public P_INVALID_ADDRESS(String value) 
	{
		super(P_INVALID_ADDRESSHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID plus two spaces plus why.
	 */
	public P_INVALID_ADDRESS(String why, String value) 
	{
		super(P_INVALID_ADDRESSHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
