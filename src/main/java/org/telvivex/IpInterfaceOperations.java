/*
 * Empty root operations interface that the other operations interfaces extend, so they share one
 * base type.
 */
package org.telvivex;

public interface IpInterfaceOperations 
{
}
