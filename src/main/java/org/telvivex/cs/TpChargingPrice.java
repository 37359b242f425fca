/*
 * A price made of a Currency string and a TpAmount, both null until they are set.
 */
package org.telvivex.cs;

public final class TpChargingPrice implements org.omg.CORBA.portable.IDLEntity
{
	public String Currency = null;
	public TpAmount Amount = null;

	public TpChargingPrice()
	{
	}

	public TpChargingPrice(String _Currency, TpAmount _Amount)
	{
		Currency = _Currency;
		Amount = _Amount;
	}
}
