/*
 * Converts TpAppInformationType to and from its int wire form and builds the enum TypeCode used to
 * place it in an Any.
 */
package org.telvivex.cs;

public abstract class TpAppInformationTypeHelper
{
	private static String _id = "IDL:org/telvivex/cs/TpAppInformationType:1.0";

	public static void insert(org.omg.CORBA.Any any, TpAppInformationType that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		// The value is written to a scratch stream and read back into the Any, so the Any holds
		// the encoded value under this TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Built once on the first call with the singleton ORB, and synchronized so that concurrent
		// first calls share one TypeCode.
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init().create_enum_tc(id(), "TpAppInformationType", new String[] {"P_APP_INF_TIMESTAMP"});
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static TpAppInformationType read(org.omg.CORBA.portable.InputStream istream)
	{
		// Any int other than 0 makes from_int throw BAD_PARAM.
		return TpAppInformationType.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TpAppInformationType value)
	{
		ostream.write_long(value.value());
	}
}
