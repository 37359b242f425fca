/*
 * Signals a CORBA user exception with an optional ExtraInformation string. Every constructor
 * starts the message with P_INVALID_VOLUMEHelper.id().
 */
package org.telvivex.cs;

public final class P_INVALID_VOLUME extends org.omg.CORBA.UserException{

	public String ExtraInformation = null;

	public P_INVALID_VOLUME(){
		super(P_INVALID_VOLUMEHelper.id());
	}
	
	public P_INVALID_VOLUME(String _ExtraInformation){
		super(P_INVALID_VOLUMEHelper.id());
		ExtraInformation = _ExtraInformation;
	}
	
	/**
	 * Appends two spaces and the reason after the id, so a null reason yields the id followed by "
	 * null".
	 */
	public P_INVALID_VOLUME(String reason, String _ExtraInformation){
		super(P_INVALID_VOLUMEHelper.id() + "  " + reason);
		ExtraInformation = _ExtraInformation;
	}
}
