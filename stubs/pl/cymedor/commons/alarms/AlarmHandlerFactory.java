// Stand-in for the framework commons library (outside code): only what kondorcm uses.
package pl.cymedor.commons.alarms;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reports each alarm through the log.
 */
public class AlarmHandlerFactory {
	static private Log logger = LogFactory.getLog(AlarmHandlerFactory.class);

	private static IAlarmHandler handler = new IAlarmHandler() {
		public void alarm(Object source, String alarm) {
			logger.error("alarm " + alarm + " from " + source.getClass().getName());
		}

		public void alarm(Object source, String alarm, Throwable cause) {
			logger.error("alarm " + alarm + " from " + source.getClass().getName(), cause);
		}
	};

	public static IAlarmHandler getAlarmHandler() {
		return handler;
	}
}
