/*
 * Marshals TpMerchantAccountID as the MerchantID string followed by the AccountID int.
 */
package org.telvivex.cs;

public abstract class TpMerchantAccountIDHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpMerchantAccountID:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpMerchantAccountID read(org.omg.CORBA.portable.InputStream istream)
	{
		TpMerchantAccountID value = new TpMerchantAccountID();
		// Fields must be read in the order write emits them: the string first, then the int.
		value.MerchantID = istream.read_string();
		value.AccountID = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpMerchantAccountID value)
	{
		ostream.write_string(value.MerchantID);
		ostream.write_long(value.AccountID);
	}
}
