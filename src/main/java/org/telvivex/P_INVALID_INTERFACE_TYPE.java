/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation carries optional
 * detail and defaults to null.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_INTERFACE_TYPE extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_INTERFACE_TYPE() 
	{
		super(P_INVALID_INTERFACE_TYPEHelper.id());
	}
	
	public P_INVALID_INTERFACE_TYPE(String value) 
	{
		super(P_INVALID_INTERFACE_TYPEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID, two spaces, then why. ExtraInformation receives value unchanged.
	 */
	public P_INVALID_INTERFACE_TYPE(String why, String value) 
	{
		super(P_INVALID_INTERFACE_TYPEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
