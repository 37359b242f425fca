/*
 * Marshals TpChargingPrice inline as Currency, then the 64-bit Number and the 32-bit Exponent of
 * its amount.
 */
package org.telvivex.cs;

public abstract class TpChargingPriceHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpChargingPrice:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpChargingPrice read(org.omg.CORBA.portable.InputStream istream)
	{
		TpChargingPrice value = new TpChargingPrice();
		value.Currency = istream.read_string();
		// A fresh TpAmount is created here because Amount is null by default, and write likewise
		// needs a non-null Amount.
		value.Amount = new TpAmount();
		value.Amount.Number = istream.read_longlong();
		value.Amount.Exponent = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingPrice value)
	{
		ostream.write_string(value.Currency);
		ostream.write_longlong(value.Amount.Number);
		ostream.write_long(value.Amount.Exponent);
	}
}
