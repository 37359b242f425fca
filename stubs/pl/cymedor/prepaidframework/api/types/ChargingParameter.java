// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

/**
 * parameterValue is an Integer, a Float, a String or a Boolean.
 */
public class ChargingParameter {
	public final int parameterID;
	public final Object parameterValue;

	public ChargingParameter(int parameterID, Object parameterValue) {
		this.parameterID = parameterID;
		this.parameterValue = parameterValue;
	}
}
