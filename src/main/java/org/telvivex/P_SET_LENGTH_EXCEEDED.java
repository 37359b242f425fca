/*
 * CORBA user exception identified by its Helper's repository ID, carrying an optional
 * ExtraInformation string.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_SET_LENGTH_EXCEEDED extends UserException 
{
	public String ExtraInformation = null;

	public P_SET_LENGTH_EXCEEDED() 
	{
		super(P_SET_LENGTH_EXCEEDEDHelper.id());
	}
	
	public P_SET_LENGTH_EXCEEDED(String value) 
	{
		super(P_SET_LENGTH_EXCEEDEDHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message joins the ID and why with two spaces. Value is stored in ExtraInformation.
	 */
	public P_SET_LENGTH_EXCEEDED(String why, String value) 
	{
		super(P_SET_LENGTH_EXCEEDEDHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
