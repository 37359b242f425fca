/*
 * A CORBA enum with six members numbered 0 to 5. Each constant registers itself in __array, so
 * from_int can turn an int from the wire back into the same shared instance.
 */
package org.telvivex.cs;

public final class TpChargingError implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 6;
	/**
	 * The array is sized by __size and must be declared before the constants. Adding a member
	 * means raising __size, or that member's constructor writes past the end of the array.
	 */
	private static TpChargingError[] __array = new TpChargingError[__size];

	public static final int _P_CHS_ERR_UNDEFINED = 0;
	public static final TpChargingError P_CHS_ERR_UNDEFINED = new TpChargingError(_P_CHS_ERR_UNDEFINED);
	public static final int _P_CHS_ERR_ACCOUNT = 1;
	public static final TpChargingError P_CHS_ERR_ACCOUNT = new TpChargingError(_P_CHS_ERR_ACCOUNT);
	public static final int _P_CHS_ERR_USER = 2;
	public static final TpChargingError P_CHS_ERR_USER = new TpChargingError(_P_CHS_ERR_USER);
	public static final int _P_CHS_ERR_PARAMETER = 3;
	public static final TpChargingError P_CHS_ERR_PARAMETER = new TpChargingError(_P_CHS_ERR_PARAMETER);
	public static final int _P_CHS_ERR_NO_DEBIT = 4;
	public static final TpChargingError P_CHS_ERR_NO_DEBIT = new TpChargingError(_P_CHS_ERR_NO_DEBIT);
	public static final int _P_CHS_ERR_NO_CREDIT = 5;
	public static final TpChargingError P_CHS_ERR_NO_CREDIT = new TpChargingError(_P_CHS_ERR_NO_CREDIT);

	public int value()
	{
		return __value;
	}

	public static TpChargingError from_int(int value)
	{
		// For example, from_int(4) returns P_CHS_ERR_NO_DEBIT, while -1 or 6 throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	protected TpChargingError(int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
