/*
 * A two-member CORBA enum in which 0 is P_CHS_CAUSE_UNDEFINED and 1 is P_CHS_CAUSE_TIME_OUT.
 */
package org.telvivex.cs;

public final class TpSessionEndedCause implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 2;
	/**
	 * Must come before the constants, whose constructors fill this array.
	 */
	private static TpSessionEndedCause[] __array = new TpSessionEndedCause[__size];

	public static final int _P_CHS_CAUSE_UNDEFINED = 0;
	public static final TpSessionEndedCause P_CHS_CAUSE_UNDEFINED = new TpSessionEndedCause(_P_CHS_CAUSE_UNDEFINED);
	public static final int _P_CHS_CAUSE_TIME_OUT = 1;
	public static final TpSessionEndedCause P_CHS_CAUSE_TIME_OUT = new TpSessionEndedCause(_P_CHS_CAUSE_TIME_OUT);

	public int value()
	{
		return __value;
	}

	public static TpSessionEndedCause from_int(int value)
	{
		// from_int(1) returns P_CHS_CAUSE_TIME_OUT, while 2 or any negative value throws
		// BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	protected TpSessionEndedCause(int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
