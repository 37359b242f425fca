/*
 * Signals a CORBA user exception with an optional ExtraInformation string. Every constructor
 * starts the message with P_INVALID_USERHelper.id().
 */
package org.telvivex.cs;

public final class P_INVALID_USER extends org.omg.CORBA.UserException{

	/**
	 * Stays null when the no-argument constructor is used.
	 */
	public String ExtraInformation = null;

	public P_INVALID_USER(){
		super(P_INVALID_USERHelper.id());
	}
	
	public P_INVALID_USER(String _ExtraInformation){
		super(P_INVALID_USERHelper.id());
		ExtraInformation = _ExtraInformation;
	}
	
	public P_INVALID_USER(String reason, String _ExtraInformation){
		super(P_INVALID_USERHelper.id() + "  " + reason);
		ExtraInformation = _ExtraInformation;
	}

}
