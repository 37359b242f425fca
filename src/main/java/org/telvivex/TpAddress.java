/*
 * A plain address record made of a plan and three strings. All four fields are public and stay
 * null until they are set; TpAddressHelper reads and writes them in this field order.
 */
package org.telvivex;

import org.omg.CORBA.portable.IDLEntity;

public final class TpAddress implements IDLEntity 
{
	public TpAddressPlan Plan = null;
	public String AddrString = null;
	public String Name = null;
	public String SubAddressString = null;

	public TpAddress() 
	{ 
	}

	public TpAddress(TpAddressPlan Plan, String AddrString, String Name, String SubAddressString) 
	{
		this.Plan = Plan;
		this.AddrString = AddrString;
		this.Name = Name;
		this.SubAddressString = SubAddressString;
	}
}
