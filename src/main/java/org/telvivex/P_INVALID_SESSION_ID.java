/*
 * CORBA user exception identified by its Helper's repository ID, carrying optional
 * ExtraInformation text.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_SESSION_ID extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_SESSION_ID() 
	{
		super(P_INVALID_SESSION_IDHelper.id());
	}
	
	public P_INVALID_SESSION_ID(String value) 
	{
		super(P_INVALID_SESSION_IDHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * why is appended to the ID after two spaces. Value is kept in ExtraInformation.
	 */
	public P_INVALID_SESSION_ID(String why, String value) 
	{
		super(P_INVALID_SESSION_IDHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
