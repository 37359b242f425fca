// Stand-in for the framework commons library (outside code): only what kondorcm uses.
package pl.cymedor.commons;

public class NotImplementedException extends RuntimeException {
}
