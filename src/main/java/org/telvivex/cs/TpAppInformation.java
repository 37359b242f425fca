/*
 * Holds a CORBA union with a single Timestamp arm. Setters fix the discriminator and mark the
 * value as set. Getters throw BAD_OPERATION before any setter runs, or when the discriminator is
 * not P_APP_INF_TIMESTAMP.
 */
package org.telvivex.cs;

public final class TpAppInformation implements org.omg.CORBA.portable.IDLEntity{

	// Union-related attributes
	private TpAppInformationType __discriminator;
	
	/**
	 * Stays true until a setter runs, so a freshly built instance rejects both discriminator() and
	 * Timestamp().
	 */
	private boolean __uninitialized = true;
	

	public TpAppInformation(){
	}
	
	public TpAppInformationType discriminator() {
        if (__uninitialized) throw new org.omg.CORBA.BAD_OPERATION();
        return __discriminator;
    }

	private String ___Timestamp;
	
	public String Timestamp() {
        if (__uninitialized) throw new org.omg.CORBA.BAD_OPERATION();
        verifyTimestamp(__discriminator);
        return ___Timestamp;
    }

	public void Timestamp(String value){
		__discriminator = TpAppInformationType.P_APP_INF_TIMESTAMP;
		___Timestamp = value;
		__uninitialized = false;
	}

	/**
	 * Checks the given discriminator before assigning anything, so a rejected call leaves the
	 * earlier state unchanged.
	 */
	public void Timestamp(org.telvivex.cs.TpAppInformationType discriminator, String value){
		verifyTimestamp(discriminator);
		__discriminator = discriminator;
		___Timestamp = value;
		__uninitialized = false;
	}

	private void verifyTimestamp(org.telvivex.cs.TpAppInformationType discriminator) {
         if (discriminator != TpAppInformationType.P_APP_INF_TIMESTAMP)
             throw new org.omg.CORBA.BAD_OPERATION();
    }
}
