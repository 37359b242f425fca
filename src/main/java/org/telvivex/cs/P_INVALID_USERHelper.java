/*
 * Marshals P_INVALID_USER as two strings, its repository id and then its ExtraInformation text.
 */
package org.telvivex.cs;

public abstract class P_INVALID_USERHelper
{
	private static String _id = "IDL:org/telvivex/cs/P_INVALID_USER:1.0";

	public static String id()
	{
		return _id;
	}

	public static P_INVALID_USER read(org.omg.CORBA.portable.InputStream istream)
	{
		// the repository id comes first on the wire
		istream.read_string();
		String _ExtraInformation = istream.read_string();
		// The exception is rebuilt from ExtraInformation alone, and the id read above is not kept.
		return new P_INVALID_USER(_ExtraInformation);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, P_INVALID_USER value)
	{
		// The write order mirrors read: id first, then the text.
		ostream.write_string(id());
		ostream.write_string(value.ExtraInformation);
	}
}
