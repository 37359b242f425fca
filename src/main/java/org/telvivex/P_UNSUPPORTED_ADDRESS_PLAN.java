/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation carries optional
 * detail and defaults to null.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_UNSUPPORTED_ADDRESS_PLAN extends UserException 
{
	public String ExtraInformation = null;

	public P_UNSUPPORTED_ADDRESS_PLAN() 
	{
		super(P_UNSUPPORTED_ADDRESS_PLANHelper.id());
	}
	
	public P_UNSUPPORTED_ADDRESS_PLAN(String value) 
	{
		super(P_UNSUPPORTED_ADDRESS_PLANHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message joins the ID and why with two spaces, and value goes into ExtraInformation.
	 */
	public P_UNSUPPORTED_ADDRESS_PLAN(String why, String value) 
	{
		super(P_UNSUPPORTED_ADDRESS_PLANHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
