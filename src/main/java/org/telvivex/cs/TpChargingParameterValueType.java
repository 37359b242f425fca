/*
 * A four-member CORBA enum naming the kinds a charging parameter value can take: 0 is int32, 1 is
 * float, 2 is string and 3 is boolean.
 */
package org.telvivex.cs;

public final class TpChargingParameterValueType implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 4;
	/**
	 * Declared before the constants because each constructor writes itself into __array, and
	 * __size must equal the number of members.
	 */
	private static TpChargingParameterValueType[] __array = new TpChargingParameterValueType[__size];

	public static final int _P_CHS_PARAMETER_INT32 = 0;
	public static final TpChargingParameterValueType P_CHS_PARAMETER_INT32 = new TpChargingParameterValueType(_P_CHS_PARAMETER_INT32);
	public static final int _P_CHS_PARAMETER_FLOAT = 1;
	public static final TpChargingParameterValueType P_CHS_PARAMETER_FLOAT = new TpChargingParameterValueType(_P_CHS_PARAMETER_FLOAT);
	public static final int _P_CHS_PARAMETER_STRING = 2;
	public static final TpChargingParameterValueType P_CHS_PARAMETER_STRING = new TpChargingParameterValueType(_P_CHS_PARAMETER_STRING);
	public static final int _P_CHS_PARAMETER_BOOLEAN = 3;
	public static final TpChargingParameterValueType P_CHS_PARAMETER_BOOLEAN = new TpChargingParameterValueType(_P_CHS_PARAMETER_BOOLEAN);

	public int value()
	{
		return __value;
	}

	public static TpChargingParameterValueType from_int(int value)
	{
		// from_int(2) returns P_CHS_PARAMETER_STRING, and anything below 0 or above 3 throws
		// BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	protected TpChargingParameterValueType(int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
