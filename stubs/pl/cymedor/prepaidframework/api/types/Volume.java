// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

public class Volume {
	public final Amount amount;
	public final int unit;

	public Volume(Amount amount, int unit) {
		this.amount = amount;
		this.unit = unit;
	}

	public String toString() {
		return amount + " of unit " + unit;
	}
}
