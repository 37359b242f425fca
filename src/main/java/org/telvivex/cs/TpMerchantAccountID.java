/*
 * Names a merchant account by a MerchantID string and an int AccountID.
 */
package org.telvivex.cs;

public final class TpMerchantAccountID implements org.omg.CORBA.portable.IDLEntity
{
	public String MerchantID = null;
	public int AccountID = (int)0;

	public TpMerchantAccountID()
	{
	}

	public TpMerchantAccountID(String _MerchantID, int _AccountID)
	{
		MerchantID = _MerchantID;
		AccountID = _AccountID;
	}
}
