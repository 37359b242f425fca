/*
 * IDL struct value holding an address plan together with address, name and subaddress strings.
 * Every field starts null, and the four-argument constructor assigns each one as given.
 */
package org.telvivex;

import org.omg.CORBA.portable.IDLEntity;

public final class TpAddressRange implements IDLEntity 
{
	public TpAddressPlan Plan = null;
		public String AddrString = null;
		public String Name = null;
		public String SubAddressString = null;

	public TpAddressRange() 
	{ 
	}

	public TpAddressRange(TpAddressPlan Plan, String AddrString, String Name,String SubAddressString) 
	{
		this.Plan = Plan;
		this.AddrString = AddrString;
		this.Name = Name;
		this.SubAddressString = SubAddressString;
	}
}
