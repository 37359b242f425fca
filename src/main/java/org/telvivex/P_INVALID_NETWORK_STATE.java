/*
 * CORBA user exception identified by its Helper's repository ID, with ExtraInformation as optional
 * detail.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_NETWORK_STATE extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_NETWORK_STATE() 
	{
		super(P_INVALID_NETWORK_STATEHelper.id());
	}
	
	public P_INVALID_NETWORK_STATE(String value) 
	{
		super(P_INVALID_NETWORK_STATEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID followed by two spaces and why. Value goes into ExtraInformation.
	 */
	public P_INVALID_NETWORK_STATE(String why, String value) 
	{
		super(P_INVALID_NETWORK_STATEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
