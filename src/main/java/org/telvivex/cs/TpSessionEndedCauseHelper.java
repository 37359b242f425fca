/*
 * Sends a TpSessionEndedCause as its int value and turns that int back into the shared instance on
 * read; ints outside 0 to 1 throw BAD_PARAM.
 */
package org.telvivex.cs;

public abstract class TpSessionEndedCauseHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpSessionEndedCause:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpSessionEndedCause read(org.omg.CORBA.portable.InputStream istream)
	{
		return TpSessionEndedCause.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpSessionEndedCause value)
	{
		ostream.write_long(value.value());
	}
}
