// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

public enum CommonExceptionType {
	P_RESOURCES_UNAVAILABLE(13);

	private final int code;

	CommonExceptionType(int code) {
		this.code = code;
	}

	public static CommonExceptionType valueOf(int code) {
		for (CommonExceptionType type : values()) {
			if (type.code == code) return type;
		}
		throw new IllegalArgumentException("unknown common exception type " + code);
	}
}
