/*
 * CORBA user exception identified by its Helper's repository ID, carrying optional
 * ExtraInformation text.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_UNKNOWN_SUBSCRIBER extends UserException 
{
	public String ExtraInformation = null;

	public P_UNKNOWN_SUBSCRIBER() 
	{
		super(P_UNKNOWN_SUBSCRIBERHelper.id());
	}
	
	public P_UNKNOWN_SUBSCRIBER(String value) 
	{
		super(P_UNKNOWN_SUBSCRIBERHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID plus two spaces plus why. Value is kept apart.
	 */
	public P_UNKNOWN_SUBSCRIBER(String why, String value) 
	{
		super(P_UNKNOWN_SUBSCRIBERHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
