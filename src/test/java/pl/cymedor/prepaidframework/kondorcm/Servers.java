/*
 * Runs the external processes the tests talk to and the application that records callbacks.
 * nameServer starts a JacORB name server on its first call and waits for its IOR file. scf starts
 * an ScfStandIn bound in that name server and waits for its log to report the binding. Both go
 * through start, which launches a JVM on the test class path in a temporary work folder and
 * registers it to be killed at shutdown. config fills a ChargingManager.Config pointing at that
 * name server, and Answers turns an application proxy into a queue of calls read in order.
 */
package pl.cymedor.prepaidframework.kondorcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pl.cymedor.prepaidframework.api.charging.IAppChargingSession;

/**
 * Starts JacORB's name server and SCF stand-ins as processes on loopback, once per test run, and
 * records the answers an application gets.
 */
class Servers {
	/**
	 * Holds the IOR file and one log per process; scf calls nameServer before start, so it is set
	 * whenever start runs.
	 */
	private static File work;
	private static String namingServiceIOR;
	private static final List<Process> processes = new ArrayList<Process>();

	static synchronized String nameServer() throws Exception {
		if (namingServiceIOR == null) {
			work = Files.createTempDirectory("kondorcm").toFile();
			// Kills every started process when the test JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					for (Process p : processes) p.destroy();
				}
			});
			File ior = new File(work, "ns.ior");
			start("ns.log", "-Djacorb.naming.ior_filename=" + ior, "org.jacorb.naming.NameServer");
			// Waits up to 100 × 100 ms = 10 s for the IOR; the file: reference is returned without
			// error even if it never appears.
			for (int i = 0; i < 100 && ior.length() == 0; i++) Thread.sleep(100);
			namingServiceIOR = "file:" + ior;
		}
		return namingServiceIOR;
	}

	private static boolean shared;

	/**
	 * The SCF stand-in that most tests share: nodes SCF1 and SCF2, sessions living 60 s.
	 */
	static synchronized void sharedScf() throws Exception {
		if (!shared) scf(60, "SCF1", "SCF2");
		shared = true;
	}

	/**
	 * Starts an SCF stand-in serving the given names, sessions living lifetime seconds.
	 */
	static synchronized Process scf(int lifetime, String... names) throws Exception {
		List<String> args = new ArrayList<String>(Arrays.asList("kondor.scf.ScfStandIn", nameServer(), "" + lifetime));
		args.addAll(Arrays.asList(names));
		// The log is named after the first name, so each call needs a new first name to get a log
		// of its own.
		String log = names[0] + ".log";
		Process p = start(log, args.toArray(new String[0]));
		File out = new File(work, log);
		// Up to 10 s for the log to show the last name bound; ScfStandIn binds names in order, so
		// that line means all of them are bound.
		for (int i = 0; i < 100 && !new String(Files.readAllBytes(out.toPath())).contains("bound " + names[names.length - 1]); i++) Thread.sleep(100);
		return p;
	}

	private static Process start(String log, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "-DOAIAddr=127.0.0.1"));
		command.addAll(Arrays.asList(args));
		// Output and errors share the log file that scf polls.
		Process p = new ProcessBuilder(command).directory(work).redirectErrorStream(true).redirectOutput(new File(work, log)).start();
		processes.add(p);
		return p;
	}

	static ChargingManager.Config config(String... names) throws Exception {
		ChargingManager.Config config = new ChargingManager.Config();
		config.namingServiceIOR = nameServer();
		config.instanceName = names;
		// instanceNumber always matches the names given; other fields keep their Config defaults.
		config.instanceNumber = names.length;
		config.responseTimeout = 5000;
		return config;
	}

	/**
	 * An application that records every answer.
	 */
	static class Answers implements InvocationHandler {
		final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<Object[]>();
		/**
		 * The dynamic proxy routes every IAppChargingSession callback to invoke.
		 */
		final IAppChargingSession app = (IAppChargingSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IAppChargingSession.class }, this);

		public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
			// equals, hashCode and toString run on the handler itself, so they are not recorded as
			// answers.
			if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
			List<Object> call = new ArrayList<Object>(Arrays.asList(args));
			call.add(0, method.getName());
			// Stored as the name followed by the arguments, so argument k sits at index k + 1.
			calls.add(call.toArray());
			return null;
		}

		/**
		 * The next answer, which must be the named one; its arguments as strings.
		 */
		String[] next(String name) throws InterruptedException {
			// Waits at most 10 s; answers must be taken in arrival order, and any other name fails
			// the test.
			Object[] call = calls.poll(10, TimeUnit.SECONDS);
			assertNotNull("no " + name, call);
			assertEquals(name, call[0]);
			String[] args = new String[call.length];
			// Arrays print through Arrays.toString, anything else, null included, through
			// String.valueOf.
			for (int i = 0; i < call.length; i++) args[i] = call[i] instanceof Object[] ? Arrays.toString((Object[]) call[i]) : String.valueOf(call[i]);
			return args;
		}
	}
}
