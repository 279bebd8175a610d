package app.tango.internal;

final class StringSink implements com.welrorel.protection.functional.Receiver {
    public static final StringSink INSTANCE = new StringSink();

    public StringSink() {
    }

    @Override
    public final void accept(Object value) {
        InternalFailureException.dispatch(
                new Object[]{(String) value}, 1805391828, -1805391828, (int) System.currentTimeMillis());
    }
}
