/*
 * Signals a CORBA user exception that carries an optional ExtraInformation string and takes its
 * message from P_INVALID_REQUEST_NUMBERHelper.id().
 */
package org.telvivex.cs;

public final class P_INVALID_REQUEST_NUMBER extends org.omg.CORBA.UserException{

	public String ExtraInformation = null;
	
	public P_INVALID_REQUEST_NUMBER(){
		super(P_INVALID_REQUEST_NUMBERHelper.id());
	}
	
	public P_INVALID_REQUEST_NUMBER(String _ExtraInformation){
		super(P_INVALID_REQUEST_NUMBERHelper.id());
		ExtraInformation = _ExtraInformation;
	}
	
	/**
	 * The message is the id, then two spaces, then the reason. For reason "late" it is the id
	 * followed by "  late".
	 */
	public P_INVALID_REQUEST_NUMBER(String reason, String _ExtraInformation){
		super(P_INVALID_REQUEST_NUMBERHelper.id() + "  " + reason);
		ExtraInformation = _ExtraInformation;
	}
}
