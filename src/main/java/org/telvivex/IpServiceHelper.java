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
 * Helper for IpService object references: Any insertion and extraction, stream marshalling and
 * narrowing.
 */
abstract public class IpServiceHelper 
{
    private static String repositoryId = "IDL:org/telvivex/IpService:1.0";

	//	inserts the service into the given any
	public static void insert(Any a, IpService service) 
	{
		// The reference is written to a scratch stream and read back into the Any, so the Any
		// holds it in marshalled form.
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, service);
		a.read_value(out.create_input_stream(), type());
	}

	//  extracts service from the given any.
	public static IpService extract(Any a) 
	{
		return read(a.create_input_stream());
	}

	//  The TypeCode instance is built lazily.
	private static TypeCode typeCode = null;

	//  Returns the IpService TypeCode instance, creating it on first use.
	public static synchronized TypeCode type() 
	{
		// Synchronized so concurrent first callers build only one TypeCode; the argument-less
		// ORB.init() is used just as a TypeCode factory.
		if(typeCode == null) 
		{
			ORB orb = ORB.init();
			typeCode = orb.create_interface_tc(id(), "IpService");
		}
		return typeCode;
	}

	//  returns the repository ID of the interface.
	public static String id() { return repositoryId; }

	//  reads the interface from the input stream and narrows it.
	public static IpService read(InputStream in) 
	{
		// Passing the stub class lets the ORB build an _IpServiceStub for the incoming reference.
		return narrow(in.read_Object(_IpServiceStub.class));
	}

	//  Writes the IpService interface into the supplied stream.
	public static void write(OutputStream out, IpService value) 
	{
		out.write_Object(value);
	}

	//  narrows the given object to IpService. 
	//  Throws BAD_PARAM if obj is not of the interface specified.
	public static IpService narrow(org.omg.CORBA.Object obj) 
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof IpService)
		{
			return (IpService)obj;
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
			_IpServiceStub stub = new _IpServiceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	//  Narrows the given object to IpService without checking its type.
	public static IpService unchecked_narrow(org.omg.CORBA.Object obj) 
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof IpService)
		{
			return (IpService)obj;
		}
		else 
		{
			// No _is_a check here, so a reference of any other type is still wrapped as an
			// IpService stub.
			Delegate delegate = ((ObjectImpl)obj)._get_delegate();
			_IpServiceStub stub = new _IpServiceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
