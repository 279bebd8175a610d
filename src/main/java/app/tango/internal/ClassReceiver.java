package app.tango.internal;

import com.welrorel.protection.functional.Receiver;

/**
 * Forwards each received SourceEvent to SourceModel.update.
 */
final class ClassReceiver implements Receiver {
    public static final ClassReceiver INSTANCE = new ClassReceiver();

    public ClassReceiver() {
    }

    @Override
    public final void accept(Object value) {
        SourceModel.update((SourceEvent) value);
    }

}
