/*
 * CORBA user exception identified by its Helper's repository ID. ExtraInformation holds optional
 * detail and starts as null.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_UNAUTHORISED_PARAMETER_VALUE extends UserException 
{
	public String ExtraInformation = null;

	public P_UNAUTHORISED_PARAMETER_VALUE() 
	{
		super(P_UNAUTHORISED_PARAMETER_VALUEHelper.id());
	}
	
	public P_UNAUTHORISED_PARAMETER_VALUE(String value) 
	{
		super(P_UNAUTHORISED_PARAMETER_VALUEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message is the ID, two spaces, then why. ExtraInformation receives value as given.
	 */
	public P_UNAUTHORISED_PARAMETER_VALUE(String why, String value) 
	{
		super(P_UNAUTHORISED_PARAMETER_VALUEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
