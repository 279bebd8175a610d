package app.tango.protection;

import androidx.fragment.app.a;

public final class WrappedStateException extends IllegalStateException {
    private static int flowCounter = 1;
    private static int stateCounter;
    private Throwable cause;

    public WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public static Object causeOf(Object[] args, int code, int mask, int salt) {
        WrappedStateException exception = (WrappedStateException) args[0];
        int counter = WrappedStateException.stateCounter;
        flowCounter = (((counter | 0x23) << 1) - (counter ^ 0x23)) % 128;
        Throwable cause = exception.cause;
        flowCounter = a.v(counter & 0x30, counter | 0x30, 1, 128);
        return cause;
    }

    @Override
    public final Throwable getCause() {
        return (Throwable) causeOf(new Object[]{this}, -1084242225, 1084242225, System.identityHashCode(this));
    }
}
