package org.telvivex.cs;

/**
 * Charging Event Type
 */
public interface P_CHS_PARAM_EVENT_TYPE
{
	/**
	 * Fixed value that must agree with every peer using the same IDL.
	 */
	public static final int value = (int)0x00000005;
}
