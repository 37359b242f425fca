/*
 * Reads and writes the P_INVALID_SESSION_ID exception as two strings, the repository id and then
 * the extra information. _IpServiceStub rebuilds the session rejection with it.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class P_INVALID_SESSION_IDHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_SESSION_ID:1.0";

	public static String id() { return repositoryId; }

	public static P_INVALID_SESSION_ID read(InputStream in) 
	{
		// the repository id comes first on the wire
		String id = in.read_string();
		// The extra-information string follows the id, which matches the order that write uses.
		String extraInformation = in.read_string();
		return new P_INVALID_SESSION_ID(extraInformation);
	}

	public static void write(OutputStream out, P_INVALID_SESSION_ID value) 
	{
		out.write_string(id());
		out.write_string(value.ExtraInformation);
	}
}
