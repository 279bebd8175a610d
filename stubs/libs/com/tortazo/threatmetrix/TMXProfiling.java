// Stand-in for the ThreatMetrix device-profiling SDK (com.tortazo.threatmetrix.TMXProfiling), which no registry
// serves; called members only. A run makes its session id on the device, as the SDK does, but sends no device
// profile anywhere (the profiling server is not rebuilt): it ends with THM_Connection_Error and that id, or with
// THM_NotYet and no id when init has not run.
package com.tortazo.threatmetrix;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        final boolean initialised = config != null;
        return new TMXProfilingHandle(executor.submit(new Runnable() {
            @Override
            public void run() {
                if (Thread.currentThread().isInterrupted()) return;
                notifier.complete(initialised
                        ? new TMXProfilingHandle.Result(UUID.randomUUID().toString().replace("-", ""), TMXStatusCode.THM_Connection_Error)
                        : new TMXProfilingHandle.Result(null, TMXStatusCode.THM_NotYet));
            }
        }));
    }
}
