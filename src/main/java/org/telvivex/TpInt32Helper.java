/*
 * Marshals TpInt32 as a 32-bit IDL long, held in Java as an int.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpInt32Helper 
{
	private static String repositoryId = "IDL:org/telvivex/TpInt32:1.0";

	public static String id() { return repositoryId; }

	public static int read(InputStream in) 
	{
		return in.read_long();
	}

	public static void write(OutputStream out, int value) 
	{
		out.write_long(value);
	}
}
