/*
 * Marshals TpApplicationDescription as its Text string followed by a counted sequence of
 * TpAppInformation entries.
 */
package org.telvivex.cs;

public abstract class TpApplicationDescriptionHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpApplicationDescription:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpApplicationDescription read(org.omg.CORBA.portable.InputStream istream)
	{
		TpApplicationDescription value = new TpApplicationDescription();
		value.Text = istream.read_string();
		// The count comes first and sizes the array, so a count of 0 gives an empty array, not
		// null.
		int _len0 = istream.read_long();
		value.AppInformation = new TpAppInformation[_len0];
		for (int _o1 = 0; _o1 < value.AppInformation.length; ++_o1)
			value.AppInformation[_o1] = TpAppInformationHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpApplicationDescription value)
	{
		ostream.write_string(value.Text);
		// write needs a non-null AppInformation and writes its length before the elements so that
		// read can size its array.
		ostream.write_long(value.AppInformation.length);
		for (int _i0 = 0; _i0 < value.AppInformation.length; ++_i0)
			TpAppInformationHelper.write(ostream, value.AppInformation[_i0]);
	}
}
