/*
 * CORBA user exception whose identity is the repository ID from its Helper. ExtraInformation holds
 * optional detail.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INFORMATION_NOT_AVAILABLE extends UserException 
{
	public String ExtraInformation = null;

	public P_INFORMATION_NOT_AVAILABLE() 
	{
		super(P_INFORMATION_NOT_AVAILABLEHelper.id());
	}
	
	public P_INFORMATION_NOT_AVAILABLE(String value) 
	{
		super(P_INFORMATION_NOT_AVAILABLEHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The exception message joins the ID and why with two spaces, while value goes only into
	 * ExtraInformation.
	 */
	public P_INFORMATION_NOT_AVAILABLE(String why, String value) 
	{
		super(P_INFORMATION_NOT_AVAILABLEHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
