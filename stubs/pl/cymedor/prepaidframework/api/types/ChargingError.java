// Stand-in for the prepaid framework API (outside code that hosts kondorcm): only what kondorcm and the example use.
package pl.cymedor.prepaidframework.api.types;

public enum ChargingError {
	P_CHS_ERR_UNDEFINED, P_CHS_ERR_ACCOUNT, P_CHS_ERR_USER, P_CHS_ERR_PARAMETER, P_CHS_ERR_NO_DEBIT, P_CHS_ERR_NO_CREDIT
}
