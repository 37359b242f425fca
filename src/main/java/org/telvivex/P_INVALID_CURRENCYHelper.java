/*
 * Reads and writes the P_INVALID_CURRENCY exception as two strings: the repository id, then the
 * extra information.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class P_INVALID_CURRENCYHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_CURRENCY:1.0";

	public static String id() { return repositoryId; }

	public static P_INVALID_CURRENCY read(InputStream in) 
	{
		// the repository id comes first on the wire
		String id = in.read_string();
		// The extra-information string follows the id, which matches the order that write uses.
		String extraInformation = in.read_string();
		return new P_INVALID_CURRENCY(extraInformation);
	}

	public static void write(OutputStream out, P_INVALID_CURRENCY value) 
	{
		out.write_string(id());
		out.write_string(value.ExtraInformation);
	}
}
