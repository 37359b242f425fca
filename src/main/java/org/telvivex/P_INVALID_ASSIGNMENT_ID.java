/*
 * CORBA user exception carrying its Helper's repository ID. ExtraInformation is null after the
 * no-argument constructor.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class P_INVALID_ASSIGNMENT_ID extends UserException 
{
	public String ExtraInformation = null;

	public P_INVALID_ASSIGNMENT_ID() 
	{
		super(P_INVALID_ASSIGNMENT_IDHelper.id());
	}
	
	public P_INVALID_ASSIGNMENT_ID(String value) 
	{
		super(P_INVALID_ASSIGNMENT_IDHelper.id());
		ExtraInformation = value;
	}
	
	/**
	 * The message becomes the ID followed by two spaces and why. Value is stored separately.
	 */
	public P_INVALID_ASSIGNMENT_ID(String why, String value) 
	{
		super(P_INVALID_ASSIGNMENT_IDHelper.id() + "  " + why);
		ExtraInformation = value;
	}
}
