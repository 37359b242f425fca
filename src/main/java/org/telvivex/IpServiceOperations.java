/*
 * Declares two operations that register an application callback reference. The second also takes a
 * session number and can reject it.
 */
package org.telvivex;

public interface IpServiceOperations extends IpInterfaceOperations 
{
	void setCallback(IpInterface appInterface) throws TpCommonExceptions, P_INVALID_INTERFACE_TYPE;

	/**
	 * The arguments go on the wire in parameter order: the reference, then the session number.
	 */
	void setCallbackWithSessionID(IpInterface appInterface, int sessionID) throws TpCommonExceptions, P_INVALID_SESSION_ID, P_INVALID_INTERFACE_TYPE;
}
