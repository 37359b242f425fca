package org.telvivex.cs;

/**
 * Name of the network
 */
public interface P_CHS_PARAM_NET_NAME
{
	/**
	 * Fixed value that must agree with every peer using the same IDL.
	 */
	public static final int value = (int)0x00000006;
}
