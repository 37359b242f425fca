/*
 * Marshals TpCommonExceptions as the repository id, a 32-bit exception type and the
 * extra-information string. read skips past the id and rebuilds the exception through the
 * two-argument constructor.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpCommonExceptionsHelper 
{
	private static String repositoryId = "IDL:org/telvivex/TpCommonExceptions:1.0";

	public static String id() { return repositoryId; }

	public static TpCommonExceptions read(InputStream in) 
	{
		// the repository id comes first on the wire
		String id = in.read_string();
		// The type must be read before the text, because write sends them in that order.
		int exceptionType = in.read_long();
		String extraInformation = in.read_string();
		return new TpCommonExceptions(exceptionType, extraInformation);
	}

	public static void write(OutputStream out, TpCommonExceptions value) 
	{
		out.write_string(id());
		out.write_long(value.ExceptionType);
		out.write_string(value.ExtraInformation);
	}
}
