/*
 * Marshals a TpVolume array as a count followed by each volume's Number, Exponent and Unit,
 * written inline.
 */
package org.telvivex.cs;

public abstract class TpVolumeSetHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpVolumeSet:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpVolume[] read(org.omg.CORBA.portable.InputStream istream)
	{
		TpVolume[] value = null;
		int _len0 = istream.read_long();
		value = new TpVolume[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
		{
			// Each element and its TpAmount are created fresh before the three fields are read.
			value[_o1] = new TpVolume();
			value[_o1].Amount = new TpAmount();
			value[_o1].Amount.Number = istream.read_longlong();
			value[_o1].Amount.Exponent = istream.read_long();
			value[_o1].Unit = istream.read_long();
		}
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpVolume[] value)
	{
		// Every element and its Amount must be non-null; a single volume writes the count 1, then
		// one 64-bit value and two 32-bit values.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
		{
			ostream.write_longlong(value[_i0].Amount.Number);
			ostream.write_long(value[_i0].Amount.Exponent);
			ostream.write_long(value[_i0].Unit);
		}
	}
}
