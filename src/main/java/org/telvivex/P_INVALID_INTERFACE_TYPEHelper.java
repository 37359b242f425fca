/*
 * Reads and writes the P_INVALID_INTERFACE_TYPE exception as two strings, the repository id and
 * then the extra information. _IpServiceStub reads it through this class.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class P_INVALID_INTERFACE_TYPEHelper 
{
	private static String repositoryId = "IDL:org/telvivex/P_INVALID_INTERFACE_TYPE:1.0";

	public static String id() { return repositoryId; }

	public static P_INVALID_INTERFACE_TYPE read(InputStream in) 
	{
		// the repository id comes first on the wire
		String id = in.read_string();
		// The extra-information string follows the id, which matches the order that write uses.
		String extraInformation = in.read_string();
		return new P_INVALID_INTERFACE_TYPE(extraInformation);
	}

	public static void write(OutputStream out, P_INVALID_INTERFACE_TYPE value) 
	{
		out.write_string(id());
		out.write_string(value.ExtraInformation);
	}
}
