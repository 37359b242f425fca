// The start: an example that does the host's part for kondorcm. It builds ChargingManager.Config from its
// arguments, creates ChargingManager, opens a charging session for an application that prints every answer,
// makes a few requests and releases the session. stubs/start.sh runs it with the servers it needs.
// Usage: java -DOAIAddr=127.0.0.1 example.ChargingExample <namingServiceIOR> <instanceName>...
package example;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import pl.cymedor.prepaidframework.api.charging.IAppChargingSession;
import pl.cymedor.prepaidframework.api.charging.IChargingSession;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAmountException;
import pl.cymedor.prepaidframework.api.types.Address;
import pl.cymedor.prepaidframework.api.types.Amount;
import pl.cymedor.prepaidframework.api.types.ApplicationDescription;
import pl.cymedor.prepaidframework.api.types.ChargingParameter;
import pl.cymedor.prepaidframework.api.types.ChargingPrice;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.CorrelationID;
import pl.cymedor.prepaidframework.api.types.MerchantAccountID;
import pl.cymedor.prepaidframework.kondorcm.ChargingManager;

public class ChargingExample {
	private static final Semaphore answers = new Semaphore(0);

	public static void main(String[] args) throws Exception {
		ChargingManager.Config config = new ChargingManager.Config();
		config.namingServiceIOR = args[0];
		config.instanceName = Arrays.copyOfRange(args, 1, args.length);
		config.instanceNumber = config.instanceName.length;
		ChargingManager manager = new ChargingManager(config);

		// the application: prints every answer it gets
		IAppChargingSession application = (IAppChargingSession) Proxy.newProxyInstance(ChargingExample.class.getClassLoader(),
				new Class<?>[] { IAppChargingSession.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] arguments) {
						System.out.println("answer " + method.getName() + " " + Arrays.deepToString(arguments));
						answers.release();
						return null;
					}
				});
		ChargingSessionID id = manager.createChargingSession(application, "example", new MerchantAccountID(), new Address(), new CorrelationID());
		IChargingSession session = id.getChargingSessionReference();
		int sessionID = id.getChargingSessionID();
		int requestNumber = id.getRequestNumberFirstRequest();
		System.out.println("charging session " + sessionID + ", first request number " + requestNumber);
		ApplicationDescription description = new ApplicationDescription("example call", new String[0]);
		ChargingParameter[] parameters = new ChargingParameter[0];

		session.rateReq(sessionID, parameters);
		awaitAnswer();
		session.reserveAmountReq(sessionID, description, parameters, euro(200), euro(100), requestNumber++);
		awaitAnswer();
		System.out.println("amount left " + session.getAmountLeft(sessionID));
		session.debitAmountReq(sessionID, description, euro(150), true, requestNumber++);
		awaitAnswer();
		session.directDebitAmountReq(sessionID, description, parameters, euro(30), requestNumber++);
		awaitAnswer();
		try {
			session.debitAmountReq(sessionID, description, euro(-5), false, requestNumber);
		} catch (InvalidAmountException e) {
			System.out.println("negative amount rejected: " + e.getMessage());
		}
		session.release(sessionID, requestNumber);
		System.out.println("session released");
		System.exit(0);
	}

	private static ChargingPrice euro(long cents) {
		return new ChargingPrice("EUR", new Amount(cents, -2));
	}

	private static void awaitAnswer() throws InterruptedException {
		if (!answers.tryAcquire(10, TimeUnit.SECONDS)) System.out.println("no answer");
	}
}
