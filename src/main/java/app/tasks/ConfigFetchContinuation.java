/*
 * Holds a target, a payload and a long, and passes all three to one static call when either
 * callback fires. The Uploader constructor readies execute with a TransportContext payload; the
 * ConfigFetchHandler constructor readies then, which passes a HashMap payload and appends the
 * completed Task. No field records which constructor ran, so each instance must only be used
 * through the callback that matches its constructor; the other one fails its casts.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Secció crítica de l'Uploader o continuation de tasca de config fetch (RC)
 */
public final class ConfigFetchContinuation implements SynchronizationGuard.CriticalSection, Continuation {

    /**
     * Used by both roles and passed through unchanged.
     */
    public final long timestamp;
    public final Object payload;
    public final Object target;

    public ConfigFetchContinuation(Uploader u, TransportContext tc, long ts) {
        this.target = u;
        this.payload = tc;
        this.timestamp = ts;
    }

    public ConfigFetchContinuation(ConfigFetchHandler fetchHandler, long timestamp, HashMap hashMap) {
        this.target = fetchHandler;
        this.timestamp = timestamp;
        this.payload = hashMap;
    }

    @Override
    public Object execute() {
        TransportContext tc = (TransportContext) payload;
        long ts = timestamp;
        return Uploader.g((Uploader) target, tc, ts);
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) target;
        // payload must be a HashMap; the cast through Map does not convert other Map types.
        HashMap hashMap = (HashMap) (Map) payload;
        return ConfigFetchHandler.e(fetchHandler, timestamp, hashMap, task);
    }
}
