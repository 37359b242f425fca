/*
 * User exception for a rejected account, carrying an optional free-text ExtraInformation field;
 * its message starts with the helper's repository id, followed by an optional reason after two
 * spaces.
 */
package org.telvivex.cs;

import org.omg.CORBA.UserException;

public final class P_INVALID_ACCOUNT extends UserException
{
  public String ExtraInformation = null;

  //Constructors

  public P_INVALID_ACCOUNT ()
  {
    super (P_INVALID_ACCOUNTHelper.id ());
  }

  public P_INVALID_ACCOUNT (String _ExtraInformation)
  {
    super (P_INVALID_ACCOUNTHelper.id ());
    ExtraInformation = _ExtraInformation;
  }

  public P_INVALID_ACCOUNT (String $reason, String _ExtraInformation)
  {
    super (P_INVALID_ACCOUNTHelper.id () + "  " + $reason);
    ExtraInformation = _ExtraInformation;
  }
}
