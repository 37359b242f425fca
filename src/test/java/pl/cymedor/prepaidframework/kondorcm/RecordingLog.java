package pl.cymedor.prepaidframework.kondorcm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.impl.NoOpLog;

/**
 * The tests' commons-logging Log (set in pom.xml): keeps every error, so that alarms can be seen.
 */
public class RecordingLog extends NoOpLog {
	static final List<String> errors = new CopyOnWriteArrayList<String>();

	public RecordingLog(String name) {
	}

	public void error(Object message) {
		errors.add(String.valueOf(message));
	}

	public void error(Object message, Throwable t) {
		errors.add(String.valueOf(message));
	}
}
