// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

public class ChargingPrice {
	public final String currency;
	public final Amount amount;

	public ChargingPrice(String currency, Amount amount) {
		this.currency = currency;
		this.amount = amount;
	}

	public String toString() {
		return amount + " " + currency;
	}
}
