/*
 * A checked exception that carries another Exception as its cause.
 */
package app.tango.util;

public final class WrappedException extends Exception {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
