// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.exceptions;

import pl.cymedor.prepaidframework.api.types.CommonExceptionType;

public class CommonException extends Exception {
	private CommonExceptionType type;

	public CommonException(CommonExceptionType type, String message) {
		super(message);
		this.type = type;
	}

	public CommonExceptionType getType() {
		return type;
	}
}
