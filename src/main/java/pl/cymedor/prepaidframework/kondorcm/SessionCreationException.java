package pl.cymedor.prepaidframework.kondorcm;

/**
 * No charging session could be opened on a Kondor Charging SCF node.
 */
public class SessionCreationException extends Exception {
	public SessionCreationException(String message) {
		super(message);
	}
}
