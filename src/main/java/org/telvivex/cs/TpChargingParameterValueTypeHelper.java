/*
 * Encodes TpChargingParameterValueType as an int and builds the enum TypeCode that lets it travel
 * inside an Any.
 */
package org.telvivex.cs;

public abstract class TpChargingParameterValueTypeHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpChargingParameterValueType:1.0";

	public static void insert(org.omg.CORBA.Any any, TpChargingParameterValueType that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		// Writing to a scratch stream and reading it back places the encoded value into the Any
		// under this TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Member names must be listed in value order, 0 to 3, because an enum TypeCode identifies
		// members by position; the TypeCode is built once with the singleton ORB.
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init().create_enum_tc(id(), "TpChargingParameterValueType", new String[] {"P_CHS_PARAMETER_INT32", "P_CHS_PARAMETER_FLOAT", "P_CHS_PARAMETER_STRING", "P_CHS_PARAMETER_BOOLEAN"});
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static TpChargingParameterValueType read(org.omg.CORBA.portable.InputStream istream)
	{
		return TpChargingParameterValueType.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingParameterValueType value)
	{
		ostream.write_long(value.value());
	}
}
