/*
 * Joins the callback-registration operations to the base remote-reference type; _IpServiceStub
 * implements this combined type.
 */
package org.telvivex;

public interface IpService extends IpServiceOperations, IpInterface 
{
}
