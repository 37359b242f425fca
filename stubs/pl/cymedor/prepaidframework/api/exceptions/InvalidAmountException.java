// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.exceptions;

public class InvalidAmountException extends Exception {
	public InvalidAmountException(String message) {
		super(message);
	}
}
