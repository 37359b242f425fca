/*
 * Converts the TpCorrelationID struct to and from CORBA streams and Any values. The struct travels
 * as two 32-bit integers, CorrelationID followed by CorrelationType. The struct TypeCode is built
 * once behind a guard that returns a recursive TypeCode if the build re-enters itself.
 */
package org.telvivex.cs;

public abstract class TpCorrelationIDHelper{

	private static String  _id = "IDL:org/telvivex/cs/TpCorrelationID:1.0";

	/**
	 * Uses the same write-then-reload sequence as the other helpers, so the Any ends up typed by
	 * type() and holding the marshalled struct.
	 */
	public static void insert(org.omg.CORBA.Any any, org.telvivex.cs.TpCorrelationID s){
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

    public static TpCorrelationID extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the TypeCode. A nested type() call during that build gets
     * a recursive TypeCode for _id instead of looping.
     */
    private static boolean __active = false;
	
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            // A second lock on TypeCode.class with a repeated null check. This serializes the
            // build with any other code that locks the same class object.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    __active=true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpInt32Helper.id(), "TpInt32", _tcOf_members0);
                    // Both members are tk_long wrapped twice in aliases. The first is TpInt32 then
                    // TpSessionID, and the second is TpInt32 then TpCorrelationType.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpSessionIDHelper.id(), "TpSessionID", _tcOf_members0);
                    _members0[0] = new org.omg.CORBA.StructMember("CorrelationID", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpInt32Helper.id(), "TpInt32", _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.cs.TpCorrelationTypeHelper.id(), "TpCorrelationType", _tcOf_members0);
                    _members0[1] = new org.omg.CORBA.StructMember("CorrelationType", _tcOf_members0, null);
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(org.telvivex.cs.TpCorrelationIDHelper.id(),"TpCorrelationID",_members0);
                    // Clears the guard once the TypeCode is cached, so later calls return the
                    // cached value directly.
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    /**
     * Reads the two fields in the same order write emits them. Swapping either side would exchange
     * CorrelationID and CorrelationType on the wire.
     */
    public static TpCorrelationID read(org.omg.CORBA.portable.InputStream istream) {
        TpCorrelationID value = new TpCorrelationID();
        value.CorrelationID = istream.read_long();
        value.CorrelationType = istream.read_long();
        return value;
    }

    /**
     * Writes raw 32-bit integers directly rather than through the alias helpers. The byte layout
     * is two consecutive longs.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, TpCorrelationID value) {
        ostream.write_long(value.CorrelationID);
        ostream.write_long(value.CorrelationType);
    }

}
