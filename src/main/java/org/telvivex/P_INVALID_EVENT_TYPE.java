/*
 * CORBA user exception identified by its Helper's repository ID, with an optional ExtraInformation
 * string.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_EVENT_TYPE extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_EVENT_TYPE() 
	{
		super(P_INVALID_EVENT_TYPEHelper.id());
	}
	
	public P_INVALID_EVENT_TYPE(String value) 
	{
		super(P_INVALID_EVENT_TYPEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID, two spaces, then why. Value is kept in ExtraInformation.
	 */
	public P_INVALID_EVENT_TYPE(String why, String value) 
	{
		super(P_INVALID_EVENT_TYPEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
