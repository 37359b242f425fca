/*
 * Converts TpAppInformation to and from CORBA streams and Any values, and builds its TypeCode
 * once. The read and write methods both put the discriminator first and then the timestamp through
 * TpDateAndTimeHelper. The insert and extract methods route Any values through those same methods.
 */
package org.telvivex.cs;

public abstract class TpAppInformationHelper{

    private static String  _id = "IDL:org/telvivex/cs/TpAppInformation:1.0";


    /**
     * Sets the Any's type, writes the union to a temporary stream, then has the Any read that
     * stream back under the same TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, TpAppInformation that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static TpAppInformation extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
	
    /**
     * Synchronized, so concurrent first calls build one cached TypeCode. The single member is an
     * unbounded string aliased first as TpString and then as TpDateAndTime. It is labelled by an
     * Any that holds P_APP_INF_TIMESTAMP.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
		 if (__typeCode == null) {
			 org.omg.CORBA.TypeCode _disTypeCode0 = org.telvivex.cs.TpAppInformationTypeHelper.type();
			 org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember[1];
			 org.omg.CORBA.Any _anyOf_members0 = null;
			 org.omg.CORBA.TypeCode _tcOf_members0 = null;
			 _anyOf_members0 =  org.omg.CORBA.ORB.init().create_any();
			 org.telvivex.cs.TpAppInformationTypeHelper.insert(_anyOf_members0,org.telvivex.cs.TpAppInformationType.P_APP_INF_TIMESTAMP);
			 _tcOf_members0 =  org.omg.CORBA.ORB.init().create_string_tc(0);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpStringHelper.id(), "TpString", _tcOf_members0);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpDateAndTimeHelper.id(), "TpDateAndTime", _tcOf_members0);
			 _members0[0] = new org.omg.CORBA.UnionMember("Timestamp", _anyOf_members0, _tcOf_members0, null);
			__typeCode = org.omg.CORBA.ORB.init().create_union_tc(org.telvivex.cs.TpAppInformationHelper.id(),"TpAppInformation", _disTypeCode0, _members0);
		}
		return __typeCode;
    }

    public static String id() {
		return _id;
    }	

    public static TpAppInformation read(org.omg.CORBA.portable.InputStream istream) {
        TpAppInformation value = new TpAppInformation();
        org.telvivex.cs.TpAppInformationType _dis0 = null ;
        _dis0 = org.telvivex.cs.TpAppInformationTypeHelper.read(istream);
        // Only discriminator value 0 reads a body. For any other value no setter is called, so the
        // returned union throws BAD_OPERATION from discriminator() and Timestamp().
        switch (_dis0.value()) { 
        case 0:
        	String _Timestamp = null;
        	_Timestamp = org.telvivex.TpDateAndTimeHelper.read(istream);
        	value.Timestamp(_Timestamp);
            break; 
        } 
        return value;
    }

    /**
     * discriminator() is evaluated before anything is written, so an unset union throws
     * BAD_OPERATION with no bytes emitted. For values other than 0, only the discriminator is
     * written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, TpAppInformation value) {
		org.telvivex.cs.TpAppInformationTypeHelper.write(ostream,value.discriminator());
        switch (value.discriminator().value()) { 
		case 0:
			org.telvivex.TpDateAndTimeHelper.write(ostream, value.Timestamp());
            break; 
        } 
    }
}
