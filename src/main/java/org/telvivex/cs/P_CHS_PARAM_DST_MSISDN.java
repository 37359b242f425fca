package org.telvivex.cs;

/**
 * MSISDN number of the destination party
 */
public interface P_CHS_PARAM_DST_MSISDN
{
	/**
	 * Fixed value that must agree with every peer using the same IDL.
	 */
	public static final int value = (int)0x00000004;
}
