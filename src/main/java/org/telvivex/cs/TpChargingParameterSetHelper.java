/*
 * Marshals an array of TpChargingParameter as a count followed by each ParameterID and its value.
 */
package org.telvivex.cs;

public abstract class TpChargingParameterSetHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpChargingParameterSet:1.0";

	public static String id()
	{
		return _id;
	}

	public static TpChargingParameter[] read(org.omg.CORBA.portable.InputStream istream)
	{
		TpChargingParameter[] value = null;
		int _len0 = istream.read_long();
		value = new TpChargingParameter[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
		{
			// Each element is rebuilt from an int id and then a value, the same order that write
			// uses.
			value[_o1] = new TpChargingParameter();
			value[_o1].ParameterID = istream.read_long();
			value[_o1].ParameterValue = TpChargingParameterValueHelper.read(istream);
		}
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingParameter[] value)
	{
		// The array and every element must be non-null, and an empty array writes only the count
		// 0.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
		{
			ostream.write_long(value[_i0].ParameterID);
			TpChargingParameterValueHelper.write(ostream, value[_i0].ParameterValue);
		}
	}
}
