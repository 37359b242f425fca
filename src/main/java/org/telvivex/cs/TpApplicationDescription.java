/*
 * Pairs a description Text with an array of TpAppInformation entries, and both are null by
 * default.
 */
package org.telvivex.cs;

public final class TpApplicationDescription implements org.omg.CORBA.portable.IDLEntity
{
	public String Text = null;
	public TpAppInformation[] AppInformation = null;

	public TpApplicationDescription()
	{
	}

	public TpApplicationDescription(String _Text, TpAppInformation[] _AppInformation)
	{
		Text = _Text;
		AppInformation = _AppInformation;
	}
}
