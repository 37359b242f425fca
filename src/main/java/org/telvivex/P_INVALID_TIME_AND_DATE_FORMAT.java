/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation is null unless a
 * constructor supplies a value.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_TIME_AND_DATE_FORMAT extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_TIME_AND_DATE_FORMAT() 
	{
		super(P_INVALID_TIME_AND_DATE_FORMATHelper.id());
	}
	
	public P_INVALID_TIME_AND_DATE_FORMAT(String value) 
	{
		super(P_INVALID_TIME_AND_DATE_FORMATHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID, two spaces, then why. Value is stored separately in ExtraInformation.
	 */
	public P_INVALID_TIME_AND_DATE_FORMAT(String why, String value) 
	{
		super(P_INVALID_TIME_AND_DATE_FORMATHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
