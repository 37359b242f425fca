/*
 * A one-member CORBA enum whose only instance, P_APP_INF_TIMESTAMP, has the value 0, and from_int
 * returns it for 0.
 */
package org.telvivex.cs;

public final class TpAppInformationType implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 1;
	/**
	 * __size and __array must stay above the constants, because each constant's constructor stores
	 * itself into __array while the class initializes.
	 */
	private static TpAppInformationType[] __array = new TpAppInformationType[__size];

	public static final int _P_APP_INF_TIMESTAMP = 0;
	public static final TpAppInformationType P_APP_INF_TIMESTAMP = new TpAppInformationType(_P_APP_INF_TIMESTAMP);

	public int value()
	{
		return __value;
	}

	public static TpAppInformationType from_int(int value)
	{
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	protected TpAppInformationType(int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
