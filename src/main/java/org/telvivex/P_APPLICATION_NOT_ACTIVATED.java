/*
 * CORBA user exception identified by its Helper's repository ID. It carries an optional
 * ExtraInformation detail string.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_APPLICATION_NOT_ACTIVATED extends UserException 
{
	public String ExtraInformation = null;

	public P_APPLICATION_NOT_ACTIVATED() 
	{
		super(P_APPLICATION_NOT_ACTIVATEDHelper.id());
	}
	
	public P_APPLICATION_NOT_ACTIVATED(String value) 
	{
		super(P_APPLICATION_NOT_ACTIVATEDHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the repository ID, then two spaces, then why. ExtraInformation keeps value
	 * apart from that message.
	 */
	public P_APPLICATION_NOT_ACTIVATED(String why, String value) 
	{
		super(P_APPLICATION_NOT_ACTIVATEDHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
