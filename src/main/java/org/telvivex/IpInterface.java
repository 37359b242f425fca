/*
 * Marks a type as a remote CORBA reference and IDL entity, and adds no operations of its own.
 */
package org.telvivex;

public interface IpInterface extends IpInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
