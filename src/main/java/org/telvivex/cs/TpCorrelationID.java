/*
 * Two ints, CorrelationID and CorrelationType, both zero by default.
 */
package org.telvivex.cs;

public final class TpCorrelationID implements org.omg.CORBA.portable.IDLEntity
{
	public int CorrelationID = (int)0;
	public int CorrelationType = (int)0;

	public TpCorrelationID()
	{
	}

	public TpCorrelationID(int _CorrelationID, int _CorrelationType)
	{
		CorrelationID = _CorrelationID;
		CorrelationType = _CorrelationType;
	}
}
