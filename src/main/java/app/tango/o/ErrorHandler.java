/*
 * A Runnable that takes a build config, an executor and a protection object when constructed and,
 * when run, passes all three to the static BuildConfig.execute.
 */
package app.tango.o;

import java.util.concurrent.Executor;

final class ErrorHandler implements Runnable {

    private final BuildConfig config;
    private final Executor executor;
    private final com.welrorel.protection.functional.setSubclassErrorHandlingOn protection;

    public ErrorHandler(BuildConfig buildConfig, Executor executor, com.welrorel.protection.functional.setSubclassErrorHandlingOn protection) {
        this.config = buildConfig;
        this.executor = executor;
        this.protection = protection;
    }

    @Override
    public final void run() {
        BuildConfig.execute(this.config, this.executor, this.protection);
    }
}
