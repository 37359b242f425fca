// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

public class PriceVolume {
	public final ChargingPrice price;
	public final Volume volume;

	public PriceVolume(ChargingPrice price, Volume volume) {
		this.price = price;
		this.volume = volume;
	}

	public String toString() {
		return price + " per " + volume;
	}
}
