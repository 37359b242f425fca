/*
 * CORBA user exception carrying a numeric type and extra text. Each constructor takes its message
 * from the repository id in TpCommonExceptionsHelper.
 */
package org.telvivex;

import org.omg.CORBA.UserException;

public final class TpCommonExceptions extends UserException 
{
	public int ExceptionType;
	public String ExtraInformation = null;

	public TpCommonExceptions() 
	{
		super(TpCommonExceptionsHelper.id());
	}

	public TpCommonExceptions(int ExceptionType, String ExtraInformation) 
	{
		super(TpCommonExceptionsHelper.id());
		this.ExceptionType = ExceptionType;
		this.ExtraInformation = ExtraInformation;
	}

	public TpCommonExceptions(String why, int ExceptionType, String ExtraInformation) 
	{
		// The message is built as the id, then two spaces, then why.
		super(TpCommonExceptionsHelper.id() + "  " + why);
		this.ExceptionType = ExceptionType;
		this.ExtraInformation = ExtraInformation;
	}
}
