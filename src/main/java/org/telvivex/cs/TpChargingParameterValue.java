/*
 * Holds a CORBA union with four arms: int, float, String and boolean. Each one-argument setter
 * picks its arm's discriminator constant and marks the union as set. The two-argument setters
 * first check that the caller's discriminator matches that arm. Every getter throws BAD_OPERATION
 * if no setter has run yet or if the current discriminator belongs to another arm.
 */
package org.telvivex.cs;

public final class TpChargingParameterValue implements org.omg.CORBA.portable.IDLEntity{

	// Union-related attributes
	private TpChargingParameterValueType __discriminator;

	/**
	 * True until the first setter call, so every getter, including discriminator(), throws on a
	 * new instance.
	 */
	private boolean __uninitialized = true;

	public TpChargingParameterValue(){
	}
	
	public TpChargingParameterValueType discriminator() {
        if (__uninitialized) 
			throw new org.omg.CORBA.BAD_OPERATION();
        return __discriminator;
    }

	/**
	 * Each arm has its own field. Switching arms leaves the old arm's value in place, but it stays
	 * unreachable because each getter checks only the discriminator.
	 */
	private int ___IntValue;
	private float ___FloatValue;
	private String ___StringValue;
	private boolean ___BooleanValue;
	
	public int IntValue() {
        if (__uninitialized) 
			throw new org.omg.CORBA.BAD_OPERATION();
        verifyIntValue(__discriminator);
        return ___IntValue;
    }

	public float FloatValue() {
        if (__uninitialized) 
			throw new org.omg.CORBA.BAD_OPERATION();
        verifyFloatValue(__discriminator);
        return ___FloatValue;
    }
	
	public String StringValue() {
    if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION();
        verifyStringValue(__discriminator);
        return ___StringValue;
    }

	public boolean BooleanValue() {
        if (__uninitialized) 
			throw new org.omg.CORBA.BAD_OPERATION();
        verifyBooleanValue(__discriminator);
        return ___BooleanValue;
    }

	
	/**
	 * After IntValue(7), IntValue() returns 7 while FloatValue(), StringValue() and BooleanValue()
	 * throw BAD_OPERATION.
	 */
	public void IntValue(int value){
		__discriminator = TpChargingParameterValueType.P_CHS_PARAMETER_INT32;
		___IntValue = value;
		__uninitialized = false;
	}

	public void FloatValue(float value){
		__discriminator = TpChargingParameterValueType.P_CHS_PARAMETER_FLOAT;
		___FloatValue = value;
		__uninitialized = false;
	}
	
	/**
	 * A null value is stored as is and still selects the string arm.
	 */
	public void StringValue(String value){
		__discriminator = TpChargingParameterValueType.P_CHS_PARAMETER_STRING;
		___StringValue = value;
		__uninitialized = false;
	}

	public void BooleanValue(boolean value){
		__discriminator = TpChargingParameterValueType.P_CHS_PARAMETER_BOOLEAN;
		___BooleanValue = value;
		__uninitialized = false;
	}

	
	/**
	 * The check runs before any assignment. IntValue(P_CHS_PARAMETER_FLOAT, 5) throws
	 * BAD_OPERATION and keeps the previous arm and value.
	 */
	public void IntValue(org.telvivex.cs.TpChargingParameterValueType discriminator, int value){
		verifyIntValue(discriminator);
		__discriminator = discriminator;
		___IntValue = value;
		__uninitialized = false;
	}
	
	public void FloatValue(org.telvivex.cs.TpChargingParameterValueType discriminator, float value){
		verifyFloatValue(discriminator);
		__discriminator = discriminator;
		___FloatValue = value;
		__uninitialized = false;
	}
	
	public void StringValue(org.telvivex.cs.TpChargingParameterValueType discriminator, String value){
		verifyStringValue(discriminator);
		__discriminator = discriminator;
		___StringValue = value;
		__uninitialized = false;
	}

	public void BooleanValue(org.telvivex.cs.TpChargingParameterValueType discriminator, boolean value){
		verifyBooleanValue(discriminator);
		__discriminator = discriminator;
		___BooleanValue = value;
		__uninitialized = false;
	}

	/**
	 * Shared by the int getter and the two-argument int setter. It compares by reference against
	 * the single constant.
	 */
	private void verifyIntValue(org.telvivex.cs.TpChargingParameterValueType discriminator) {
	     if (discriminator != org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_INT32)
	         throw new org.omg.CORBA.BAD_OPERATION();
	}

	private void verifyFloatValue(org.telvivex.cs.TpChargingParameterValueType discriminator) {
	     if (discriminator != org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_FLOAT)
	         throw new org.omg.CORBA.BAD_OPERATION();
	}

	private void verifyStringValue(org.telvivex.cs.TpChargingParameterValueType discriminator) {
	     if (discriminator != org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_STRING)
	         throw new org.omg.CORBA.BAD_OPERATION();
	}

    private void verifyBooleanValue(org.telvivex.cs.TpChargingParameterValueType discriminator) {
	     if (discriminator != org.telvivex.cs.TpChargingParameterValueType.P_CHS_PARAMETER_BOOLEAN)
	         throw new org.omg.CORBA.BAD_OPERATION();
    }
}
