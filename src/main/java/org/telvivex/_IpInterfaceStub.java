/*
 * Client stub for IpInterface. _ids returns a copy of its single repository id.
 */
package org.telvivex;

public class _IpInterfaceStub extends org.omg.CORBA.portable.ObjectImpl implements IpInterface 
{
	private static String[] __ids = 
	{
		"IDL:org/telvivex/IpInterface:1.0"
	};

	public String[] _ids() 
	{
		return (String[])__ids.clone();
	}
}
