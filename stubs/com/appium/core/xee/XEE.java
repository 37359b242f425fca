// Stand-in for the XEE execution environment that hosts kondorcm (outside code): only the annotation it uses.
package com.appium.core.xee;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class XEE {
	/**
	 * Marks a class as the remote endpoint for the given interface.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface RemoteEndpoint {
		Class<?> value();
	}
}
