/*
 * Pairs a TpChargingPrice with a TpVolume, and both start as null.
 */
package org.telvivex.cs;

public final class TpPriceVolume implements org.omg.CORBA.portable.IDLEntity
{
	public TpChargingPrice Price = null;
	public TpVolume Volume = null;

	public TpPriceVolume()
	{
	}

	public TpPriceVolume(TpChargingPrice _Price, TpVolume _Volume)
	{
		Price = _Price;
		Volume = _Volume;
	}
}
