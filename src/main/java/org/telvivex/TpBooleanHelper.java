/*
 * Marshals the TpBoolean alias as a plain CORBA boolean, passing each value straight to the
 * stream.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpBooleanHelper 
{
	private static String repositoryId = "IDL:org/telvivex/TpBoolean:1.0";

	public static String id() { return repositoryId; }

	public static boolean read(InputStream in) 
	{
		return in.read_boolean();
	}

	public static void write(OutputStream out, boolean value) 
	{
		out.write_boolean(value);
	}
}
