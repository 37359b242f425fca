/*
 * Marshals an array of TpPriceVolume as a count followed, for each element, by the price and then
 * the Number, Exponent and Unit of its volume.
 */
package org.telvivex.cs;

public abstract class TpPriceVolumeSetHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpPriceVolumeSet:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpPriceVolume[] read(org.omg.CORBA.portable.InputStream istream)
	{
		TpPriceVolume[] value = null;
		int _len0 = istream.read_long();
		value = new TpPriceVolume[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
		{
			value[_o1] = new TpPriceVolume();
			// The price is read through TpChargingPriceHelper, which reads Currency, Number and
			// Exponent.
			value[_o1].Price = TpChargingPriceHelper.read(istream);
			// a single volume, not a sequence
			value[_o1].Volume = new TpVolume();
			value[_o1].Volume.Amount = new TpAmount();
			// The volume fields are read inline in the order Number (64-bit), Exponent, Unit,
			// matching write.
			value[_o1].Volume.Amount.Number = istream.read_longlong();
			value[_o1].Volume.Amount.Exponent = istream.read_long();
			value[_o1].Volume.Unit = istream.read_long();
		}
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpPriceVolume[] value)
	{
		// Every element needs a non-null Price and a non-null Volume with a non-null Amount; a
		// two-element array writes the count 2 and then two groups of price and volume fields.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
		{
			TpChargingPriceHelper.write(ostream, value[_i0].Price);
			ostream.write_longlong(value[_i0].Volume.Amount.Number);
			ostream.write_long(value[_i0].Volume.Amount.Exponent);
			ostream.write_long(value[_i0].Volume.Unit);
		}
	}
}
