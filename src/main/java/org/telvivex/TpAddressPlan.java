/*
 * Enum-style type whose instances register themselves in a static table indexed by their number.
 * This lets from_int map a wire number back to the one shared instance.
 */
package org.telvivex;

import org.omg.CORBA.portable.IDLEntity;

public final class TpAddressPlan implements IDLEntity 
{
	private int __value;
	private static int __size = 1;
	/**
	 * These two fields must come before the constants. Each constant's constructor stores itself
	 * in this array, so the array has to exist first.
	 */
	private static TpAddressPlan[] __array = new TpAddressPlan[__size];

	public static final int _P_ADDRESS_PLAN_NOT_PRESENT = 0;
	public static final TpAddressPlan P_ADDRESS_PLAN_NOT_PRESENT = new TpAddressPlan(_P_ADDRESS_PLAN_NOT_PRESENT);

	public int value() 
	{
		return __value;
	}

	public static TpAddressPlan from_int(int value) 
	{
		// Only 0 is in range. 0 gives P_ADDRESS_PLAN_NOT_PRESENT, while 1 or -1 throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	protected TpAddressPlan(int value) 
	{
		__value = value;
		__array[__value] = this;
	}
}
