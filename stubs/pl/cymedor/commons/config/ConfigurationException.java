// Stand-in for the framework commons library (outside code): only what kondorcm uses.
package pl.cymedor.commons.config;

public class ConfigurationException extends RuntimeException {
	public ConfigurationException(String message) {
		super(message);
	}
}
