/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package app.tango.o;

public class DecodeException extends RuntimeException {
    public DecodeException() {
    }

    public DecodeException(String message) {
        super(message);
    }
}
