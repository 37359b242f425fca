package org.telvivex;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Empty IDL data type with no fields, so its instances carry no data.
 */
public final class TpAoCOrder implements IDLEntity 
{
}
