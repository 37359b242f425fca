/*
 * Marshals TpString as a plain CORBA string, passing each value straight to the stream.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpStringHelper 
{
	private static String repositoryId = "IDL:org/telvivex/TpString:1.0";

	public static String id() { return repositoryId; }

	public static String read(InputStream in) 
	{
		return in.read_string();
	}

	public static void write(OutputStream out, String value) 
	{
		out.write_string(value);
	}
}
