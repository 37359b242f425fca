/*
 * Converts TpChargingParameterValue to and from CORBA streams and Any values, and builds its union
 * TypeCode once. The read and write methods put the discriminator first and then dispatch on its
 * numeric value to the helper for the int, float, string or boolean arm. The insert and extract
 * methods route Any values through those same two methods.
 */
package org.telvivex.cs;

public abstract class TpChargingParameterValueHelper{

   private static String  _id = "IDL:org/telvivex/cs/TpChargingParameterValue:1.0";

    /**
     * Sets the Any's type, writes the union into a scratch stream, then loads that stream into the
     * Any under the same TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, TpChargingParameterValue that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static TpChargingParameterValue extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
	
    /**
     * Synchronized, so the TypeCode is built once and then cached. The members are added in the
     * order int, float, string, boolean. Each is labelled by a fresh Any holding its discriminator
     * constant and typed by an alias over a primitive or string TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
		 if (__typeCode == null) {

			 org.omg.CORBA.TypeCode _disTypeCode0 = org.telvivex.cs.TpChargingParameterValueTypeHelper.type();
			 // Sized for the four arms, filled at indexes 0 to 3 below.
			 org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember[4];
			 org.omg.CORBA.Any _anyOf_members0 = null;
			 org.omg.CORBA.TypeCode _tcOf_members0 = null;
			 _anyOf_members0 =  org.omg.CORBA.ORB.init().create_any();
			 org.telvivex.cs.TpChargingParameterValueTypeHelper.insert(_anyOf_members0, org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_INT32);
			 // tk_long is the 32-bit CORBA integer, matching the Java int arm. It is wrapped in
			 // the TpInt32 alias.
			 _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpInt32Helper.id(), "TpInt32", _tcOf_members0);
			 _members0[0] = new org.omg.CORBA.UnionMember("IntValue", _anyOf_members0, _tcOf_members0, null);
			 _anyOf_members0 =  org.omg.CORBA.ORB.init().create_any();
			 org.telvivex.cs.TpChargingParameterValueTypeHelper.insert(_anyOf_members0, org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_FLOAT);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_float);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpFloatHelper.id(), "TpFloat", _tcOf_members0);
			_members0[1] = new org.omg.CORBA.UnionMember("FloatValue", _anyOf_members0, _tcOf_members0, null);
			 _anyOf_members0 =  org.omg.CORBA.ORB.init().create_any();
			 org.telvivex.cs.TpChargingParameterValueTypeHelper.insert(_anyOf_members0, org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_STRING);
			 // A bound of 0 gives an unbounded string, which is then wrapped in the TpString
			 // alias.
			 _tcOf_members0 =  org.omg.CORBA.ORB.init().create_string_tc(0);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpStringHelper.id(), "TpString", _tcOf_members0);
			 _members0[2] = new org.omg.CORBA.UnionMember("StringValue", _anyOf_members0, _tcOf_members0, null);
			 _anyOf_members0 =  org.omg.CORBA.ORB.init().create_any();
			 org.telvivex.cs.TpChargingParameterValueTypeHelper.insert(_anyOf_members0, org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_BOOLEAN);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			 _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(org.telvivex.TpBooleanHelper.id(), "TpBoolean", _tcOf_members0);
			 _members0[3] = new org.omg.CORBA.UnionMember("BooleanValue", _anyOf_members0, _tcOf_members0, null);
			 __typeCode = org.omg.CORBA.ORB.init().create_union_tc(org.telvivex.cs.TpChargingParameterValueHelper.id(),"TpChargingParameterValue", _disTypeCode0, _members0);
		}
		return __typeCode;
    }

    public static String id() {
		return _id;
    }	

    /**
     * Reads the discriminator, then handles values 0 to 3 through the matching helper and
     * one-argument setter. For example, value 2 reads a string and calls StringValue, which sets
     * P_CHS_PARAMETER_STRING. Any other value leaves the union unset, so its accessors throw
     * BAD_OPERATION.
     */
    public static TpChargingParameterValue read(org.omg.CORBA.portable.InputStream istream) {
        TpChargingParameterValue value = new TpChargingParameterValue();
        org.telvivex.cs.TpChargingParameterValueType _dis0 = null;
        _dis0 = org.telvivex.cs.TpChargingParameterValueTypeHelper.read(istream);
        switch (_dis0.value()) { 
        case 0:
			int _IntValue = 0;
			_IntValue = org.telvivex.TpInt32Helper.read(istream);
			value.IntValue(_IntValue);
            break; 
        case 1:
			float _FloatValue = 0;
			_FloatValue = org.telvivex.TpFloatHelper.read(istream);
			value.FloatValue(_FloatValue);
            break; 
        case 2:
			String _StringValue = null;
			_StringValue = org.telvivex.TpStringHelper.read(istream);
			value.StringValue(_StringValue);
            break; 
        case 3:
			boolean _BooleanValue = false;
			_BooleanValue = org.telvivex.TpBooleanHelper.read(istream);
			value.BooleanValue(_BooleanValue);
            break; 
        } 
        return value;
    }

    /**
     * discriminator() throws on an unset union before anything is written. Each case then calls
     * its arm's getter, which checks the discriminator again and throws BAD_OPERATION if it
     * belongs to another arm.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, TpChargingParameterValue value) {
		org.telvivex.cs.TpChargingParameterValueTypeHelper.write(ostream,value.discriminator());
        switch (value.discriminator().value()) { 
        case 0:
			 org.telvivex.TpInt32Helper.write(ostream, value.IntValue());
            break; 
        case 1:
			 org.telvivex.TpFloatHelper.write(ostream, value.FloatValue());
            break; 
        case 2:
			 org.telvivex.TpStringHelper.write(ostream, value.StringValue());
            break; 
        case 3:
			 org.telvivex.TpBooleanHelper.write(ostream, value.BooleanValue());
            break; 
        } 
    }
}
