/*
 * Pairs an int ParameterID with its TpChargingParameterValue, and that value is null until it is
 * set.
 */
package org.telvivex.cs;

public final class TpChargingParameter implements org.omg.CORBA.portable.IDLEntity
{
	public int ParameterID = (int)0;
	public TpChargingParameterValue ParameterValue = null;

	public TpChargingParameter()
	{
	}

	public TpChargingParameter(int _ParameterID, TpChargingParameterValue _ParameterValue)
	{
		ParameterID = _ParameterID;
		ParameterValue = _ParameterValue;
	}
}
