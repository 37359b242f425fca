// Stand-in for the framework commons library (outside code): only what kondorcm uses.
package pl.cymedor.commons.alarms;

public interface IAlarmHandler {
	void alarm(Object source, String alarm);

	void alarm(Object source, String alarm, Throwable cause);
}
