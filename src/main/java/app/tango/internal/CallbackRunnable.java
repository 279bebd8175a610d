package app.tango.internal;

import java.util.concurrent.Executor;

final class CallbackRunnable implements Runnable {
    private final CallbackSource source;
    private final Executor executor;
    private final com.welrorel.protection.functional.setChildDivider receiver;

    @Override
    public final void run() {
        CallbackSource.deliver(this.source, this.executor, this.receiver);
    }

    public CallbackRunnable(CallbackSource source, Executor executor, com.welrorel.protection.functional.setChildDivider receiver) {
        this.source = source;
        this.executor = executor;
        this.receiver = receiver;
    }
}
