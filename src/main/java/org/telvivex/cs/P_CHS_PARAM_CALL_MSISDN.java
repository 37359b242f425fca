package org.telvivex.cs;

/**
 * MSISDN number of the calling party
 */
public interface P_CHS_PARAM_CALL_MSISDN
{
	/**
	 * Fixed value that must agree with every peer using the same IDL.
	 */
	public static final int value = (int)0x00000003;
}
