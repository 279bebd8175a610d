/*
 * Callable that, when run, passes its stored launcher and handler thread to
 * WorkerLauncher.dispatch and returns the result cast to LaunchResult.
 */
package app.tango.o;

import android.os.HandlerThread;

import java.util.concurrent.Callable;

final class SetTaskCallable implements Callable {
    private final WorkerLauncher launch;
    private final HandlerThread handlerThread;

    public SetTaskCallable(WorkerLauncher launcher, HandlerThread handlerThread) {
        this.launch = launcher;
        this.handlerThread = handlerThread;
    }

    @Override
    public final Object call() {
        return (LaunchResult) WorkerLauncher.dispatch(new Object[]{this.launch, this.handlerThread}, 2119423953, -2119423953, (int) System.currentTimeMillis());
    }
}
