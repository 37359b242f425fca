/*
 * Marshals TpAddress as a 32-bit plan number followed by three strings. Read and write use the
 * same order.
 */
package org.telvivex;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TpAddressHelper 
{
	private static String repositoryId = "IDL:org/telvivex/TpAddress:1.0";

	public static String id() { return repositoryId; }

	public static TpAddress read(InputStream in) 
	{
		TpAddress value = new TpAddress();
		// from_int throws BAD_PARAM if the plan number is out of range, before any string is read.
		value.Plan = TpAddressPlan.from_int(in.read_long());
		value.AddrString = in.read_string();
		value.Name = in.read_string();
		value.SubAddressString = in.read_string();
		return value;
	}

	public static void write(OutputStream out, TpAddress value) 
	{
		// Plan must be non-null here. A null Plan throws NullPointerException before anything is
		// written.
		out.write_long(value.Plan.value());
		out.write_string(value.AddrString);
		out.write_string(value.Name);
		out.write_string(value.SubAddressString);
	}
}
