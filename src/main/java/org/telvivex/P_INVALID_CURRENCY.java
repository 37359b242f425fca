/*
 * CORBA user exception whose identity is its Helper's repository ID. ExtraInformation holds
 * optional detail text.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_CURRENCY extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_CURRENCY() 
	{
		super(P_INVALID_CURRENCYHelper.id());
	}
	
	public P_INVALID_CURRENCY(String value) 
	{
		super(P_INVALID_CURRENCYHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * why is appended to the ID after two spaces to form the message.
	 */
	public P_INVALID_CURRENCY(String why, String value) 
	{
		super(P_INVALID_CURRENCYHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
