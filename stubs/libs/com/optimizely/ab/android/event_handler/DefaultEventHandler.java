// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Hands each event to EventWorker through WorkManager.
package com.optimizely.ab.android.event_handler;

import android.content.Context;

import com.optimizely.ab.android.shared.WorkerScheduler;
import com.optimizely.ab.event.EventHandler;
import com.optimizely.ab.event.LogEvent;

public final class DefaultEventHandler implements EventHandler {
    private final Context context;
    private long dispatchInterval = -1;

    private DefaultEventHandler(Context context) {
        this.context = context;
    }

    public static DefaultEventHandler getInstance(Context context) {
        return new DefaultEventHandler(context.getApplicationContext());
    }

    public void setDispatchInterval(long dispatchIntervalMillis) {
        this.dispatchInterval = dispatchIntervalMillis <= 0 ? -1 : dispatchIntervalMillis / 60_000;
    }

    @Override
    public void dispatchEvent(LogEvent logEvent) {
        WorkerScheduler.startService(context, "EventWorker", EventWorker.class, EventWorker.getData(logEvent), dispatchInterval);
    }
}
