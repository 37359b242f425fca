/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation carries optional
 * detail and defaults to null.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_INTERFACE_NAME extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_INTERFACE_NAME() 
	{
		super(P_INVALID_INTERFACE_NAMEHelper.id());
	}
	
	public P_INVALID_INTERFACE_NAME(String value) 
	{
		super(P_INVALID_INTERFACE_NAMEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message joins the ID and why with two spaces, and value is stored on its own.
	 */
	public P_INVALID_INTERFACE_NAME(String why, String value) 
	{
		super(P_INVALID_INTERFACE_NAMEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
