package org.telvivex;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for IpInterface object references: Any insertion and extraction, stream marshalling and
 * narrowing.
 */
abstract public class IpInterfaceHelper 
{
    private static String repositoryId = "IDL:org/telvivex/IpInterface:1.0";

	//  inserts the ipinterface into the given any
	public static void insert(Any a, IpInterface ipinterface) 
	{
		// The reference is written to a scratch stream and read back into the Any, so the Any
		// holds it in marshalled form.
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, ipinterface);
		a.read_value(out.create_input_stream(), type());
	}

	//  extracts ipinterface from the given any.
	public static IpInterface extract(Any a) 
	{
		return read(a.create_input_stream());
	}

	//  The TypeCode instance is built lazily.
	private static TypeCode typeCode = null;

	//  Returns the IpInterface TypeCode instance, creating it on first use.
	public static synchronized TypeCode type() 
	{
		// Synchronized so concurrent first callers build only one TypeCode; the argument-less
		// ORB.init() is used just as a TypeCode factory.
		if(typeCode == null) 
		{
			ORB orb = ORB.init();
			typeCode = orb.create_interface_tc(id(), "IpInterface");
		}
		return typeCode;
	}

	//  returns the repository ID of the interface.
	public static String id() { return repositoryId; }

	//  reads the interface from the input stream and narrows it.
	public static IpInterface read(InputStream in) 
	{
		// Passing the stub class lets the ORB build an _IpInterfaceStub for the incoming
		// reference.
		return narrow(in.read_Object(_IpInterfaceStub.class));
	}

	//  Writes the interface into the supplied stream.
	public static void write(OutputStream out, IpInterface value) 
	{
		out.write_Object(value);
	}

	//  narrows the given object to IpInterface. Throws BAD_PARAM if obj is not of the interface specified.
	public static IpInterface narrow(org.omg.CORBA.Object obj) 
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof IpInterface)
		{
			return (IpInterface)obj;
		}
		else if(!obj._is_a(id()))
		{
		    throw new BAD_PARAM();
		}
		else 
		{
			// Assumes obj is an ObjectImpl; the new stub shares its delegate, so both talk to the
			// same remote object.
			Delegate delegate = ((ObjectImpl)obj)._get_delegate();
			_IpInterfaceStub stub = new _IpInterfaceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	//  Narrows the given object to IpInterface without checking its type.
	public static IpInterface unchecked_narrow(org.omg.CORBA.Object obj) 
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof IpInterface)
		{
			return (IpInterface)obj;
		}
		else 
		{
			// No _is_a check here, so a reference of any other type is still wrapped as an
			// IpInterface stub.
			Delegate delegate = ((ObjectImpl)obj)._get_delegate();
			_IpInterfaceStub stub = new _IpInterfaceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
