/*
 * Carries a TpChargingError as its int value, and reading an int outside 0 to 5 throws BAD_PARAM.
 */
package org.telvivex.cs;

public abstract class TpChargingErrorHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpChargingError:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpChargingError read(org.omg.CORBA.portable.InputStream istream)
	{
		return TpChargingError.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingError value)
	{
		ostream.write_long(value.value());
	}
}
