/*
 * A volume made of a TpAmount and an int Unit, where Amount starts as null.
 */
package org.telvivex.cs;

public final class TpVolume implements org.omg.CORBA.portable.IDLEntity
{
	public TpAmount Amount = null;
	public int Unit = (int)0;

	public TpVolume()
	{
	}

	public TpVolume(TpAmount _Amount, int _Unit)
	{
		Amount = _Amount;
		Unit = _Unit;
	}
}
