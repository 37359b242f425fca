/*
 * IDL struct value pairing a charge order with a currency string. Both fields start null.
 */
package org.telvivex;

import org.omg.CORBA.portable.IDLEntity;

public final class TpAoCInfo implements IDLEntity 
{
	public TpAoCOrder ChargeOrder = null;
		public String Currency = null;

	public TpAoCInfo() { }

	public TpAoCInfo(TpAoCOrder ChargeOrder, String Currency) 
	{
		this.ChargeOrder = ChargeOrder;
		this.Currency = Currency;
	}
}
