/*
 * Holds an amount as a 64-bit Number and a 32-bit Exponent, both zero by default.
 */
package org.telvivex.cs;

public final class TpAmount implements org.omg.CORBA.portable.IDLEntity
{
	public long Number = (long)0;
	public int Exponent = (int)0;

	public TpAmount()
	{
	}

	public TpAmount(long _Number, int _Exponent)
	{
		Number = _Number;
		Exponent = _Exponent;
	}
}
