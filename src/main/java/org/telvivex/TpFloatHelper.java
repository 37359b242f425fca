/*
 * Marshals TpFloat as a CORBA float, passing each value straight to the stream.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpFloatHelper 
{
	private static String repositoryId = "IDL:org/telvivex/TpFloat:1.0";

	public static String id() { return repositoryId; }

	public static float read(InputStream in) 
	{
		return in.read_float();
	}

	public static void write(OutputStream out, float value) 
	{
		out.write_float(value);
	}
}
