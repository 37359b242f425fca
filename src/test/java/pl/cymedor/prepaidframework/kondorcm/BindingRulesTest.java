/*
 * Checks the behaviour of the generated bindings and of node ordering that the charging code
 * relies on. Union accessors reject any member other than the one the discriminator selects.
 * Values converted by Session.toTp survive a stream write and read in order, and type codes carry
 * the IDL repository ids. KondorScfNode sorts by busy sessions and then by node number, and the
 * session skeleton rejects unknown operations.
 */
package pl.cymedor.prepaidframework.kondorcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.telvivex.cs.TpAppInformation;
import org.telvivex.cs.TpAppInformationHelper;
import org.telvivex.cs.TpAppInformationType;
import org.telvivex.cs.TpChargingParameter;
import org.telvivex.cs.TpChargingParameterValue;
import org.telvivex.cs.TpChargingParameterValueHelper;
import org.telvivex.cs.TpChargingParameterValueType;
import org.telvivex.cs.TpCorrelationIDHelper;

import pl.cymedor.prepaidframework.api.types.ChargingParameter;

/**
 * The rules of the bindings and the node order that the charging manager rests on.
 */
public class BindingRulesTest {
	@Test
	public void unionMembersFollowTheirDiscriminator() {
		TpChargingParameterValue value = new TpChargingParameterValue();
		// A new union has no discriminator set, so reading the discriminator raises BAD_OPERATION.
		assertThrows(BAD_OPERATION.class, () -> value.discriminator());
		value.IntValue(7);
		assertEquals(TpChargingParameterValueType.P_CHS_PARAMETER_INT32, value.discriminator());
		assertThrows(BAD_OPERATION.class, () -> value.StringValue());
		// The two-argument setter rejects a discriminator that belongs to a different member.
		assertThrows(BAD_OPERATION.class, () -> value.FloatValue(TpChargingParameterValueType.P_CHS_PARAMETER_INT32, 1f));
		assertEquals(7, value.IntValue());
		value.BooleanValue(true);
		// Setting another member switches the discriminator, so the int member can no longer be
		// read.
		assertThrows(BAD_OPERATION.class, () -> value.IntValue());

		TpAppInformation information = new TpAppInformation();
		assertThrows(BAD_OPERATION.class, () -> information.Timestamp());
		information.Timestamp(TpAppInformationType.P_APP_INF_TIMESTAMP, "20261218");
		assertEquals("20261218", information.Timestamp());
	}

	@Test
	public void unionsCrossTheWireWithTheirDiscriminator() throws Exception {
		ORB orb = ORB.init(new String[0], null);
		// By their classes, the four values select the int, float, string and boolean members.
		TpChargingParameter[] parameters = Session.toTp(new ChargingParameter[] { new ChargingParameter(1, 5), new ChargingParameter(2, 1.5f),
				new ChargingParameter(3, "net"), new ChargingParameter(4, false) });
		OutputStream out = orb.create_output_stream();
		for (TpChargingParameter parameter : parameters) TpChargingParameterValueHelper.write(out, parameter.ParameterValue);
		TpAppInformation information = new TpAppInformation();
		information.Timestamp("20261218");
		TpAppInformationHelper.write(out, information);
		org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		// Values are read back in the order they were written, and each read returns the member it
		// was written with.
		assertEquals(5, TpChargingParameterValueHelper.read(in).IntValue());
		assertEquals(1.5f, TpChargingParameterValueHelper.read(in).FloatValue(), 0f);
		assertEquals("net", TpChargingParameterValueHelper.read(in).StringValue());
		assertEquals(false, TpChargingParameterValueHelper.read(in).BooleanValue());
		assertEquals("20261218", TpAppInformationHelper.read(in).Timestamp());
		// A union with no member set cannot be written at all, instead of being written as an
		// empty value.
		assertThrows(BAD_OPERATION.class, () -> TpAppInformationHelper.write(orb.create_output_stream(), new TpAppInformation()));
		// type codes carry the repository ids of the IDL names, as a peer's do
		Any any = orb.create_any();
		TpAppInformationHelper.insert(any, information);
		assertEquals("IDL:org/telvivex/cs/TpAppInformation:1.0", any.type().id());
		assertEquals("IDL:org/telvivex/cs/TpChargingParameterValue:1.0", TpChargingParameterValueHelper.type().id());
		assertEquals("IDL:org/telvivex/cs/TpCorrelationID:1.0", TpCorrelationIDHelper.type().id());
	}

	@Test
	public void nodesSortByBusySessionsThenByNumber() {
		KondorScfNode first = new KondorScfNode(0, null);
		KondorScfNode second = new KondorScfNode(1, null);
		assertTrue(first.compareTo(second) < 0);
		assertEquals(0, first.compareTo(new KondorScfNode(0, null)));
		// With equal busy counts the lower node number comes first. Once decBusySession gives the
		// second node fewer busy sessions, it sorts ahead despite its higher number.
		second.decBusySession();
		assertTrue(first.compareTo(second) > 0);
		assertTrue(second.compareTo(first) < 0);
	}

	@Test
	public void skeletonAnswersAnUnknownOperationWithBadOperation() throws Exception {
		Servers.sharedScf();
		Session session = (Session) ChargingManagerTest.open(new ChargingManager(Servers.config("SCF1"))).getChargingSessionReference();
		// The skeleton rejects the unknown name with BAD_OPERATION before it uses the null
		// streams.
		assertThrows(BAD_OPERATION.class, () -> session._invoke("noSuchOperation", null, null));
	}
}
