// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

import java.math.BigDecimal;

/**
 * number x 10^exponent
 */
public class Amount {
	public final long number;
	public final int exponent;

	public Amount(long number, int exponent) {
		this.number = number;
		this.exponent = exponent;
	}

	public String toString() {
		return BigDecimal.valueOf(number, -exponent).toPlainString();
	}
}
