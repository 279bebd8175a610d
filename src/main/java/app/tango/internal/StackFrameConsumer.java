package app.tango.internal;

import com.welrorel.protection.functional.Receiver;

/**
 * Forwards each received CallbackEvent, together with the bound owner, to CallbackHandlers.
 */
final class StackFrameConsumer implements Receiver {
    private final CallbackTarget owner;

    public StackFrameConsumer(final CallbackTarget instance) {
        this.owner = instance;
    }

    @Override
    public final void accept(Object value) {
        CallbackHandlers.handle(owner, (CallbackEvent) value);
    }

}
