/*
 * Serves three callbacks from one set of fields: a crash-reporting deferred handler, a Didomi
 * callable and a transport critical section. The four-argument String constructor fills target,
 * name and session with two strings and session data for handle. The generic constructor fills
 * them with whatever call or execute later casts. timestamp is forwarded unchanged by all three
 * methods. Only the method that matches how the fields were filled can run without a
 * ClassCastException.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.didomi.sdk.d5;
import io.didomi.sdk.e5;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;

public final class SessionCallback implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, DidomiCallable {

    public final Object name;
    public final Object session;
    public final Object target;
    public final long timestamp;

    /**
     * Maps tag to target, msg to name and the session data to session, which is the order handle
     * casts them in.
     */
    public SessionCallback(String tag, String msg, long ts, StaticSessionData sd) {
        this.target = tag;
        this.name = msg;
        this.timestamp = ts;
        this.session = sd;
    }

    /**
     * Stores objects in target, name, session order, for use with call or execute.
     */
    public SessionCallback(Object u, Object tc, Object ctx, long ts) {
        this.target = u;
        this.name = tc;
        this.session = ctx;
        this.timestamp = ts;
    }

    @Override
    public void call() {
        // For call, target must be an e5, name a d5 and session a String.
        String text = (String) session;
        long ts = timestamp;
        e5.b((e5) target, (d5) name, text, ts);
    }

    @Override
    public Object execute() {
        // For execute, name must be an Iterable and session a TransportContext; the Uploader
        // result is returned as is.
        TransportContext ctx = (TransportContext) session;
        long ts = timestamp;
        return Uploader.b((Uploader) target, (Iterable) name, ctx, ts);
    }

    @Override
    public void handle(Provider provider) {
        // The Provider comes from the deferred mechanism when handle runs and is passed last after
        // the stored values.
        long ts = timestamp;
        StaticSessionData data = (StaticSessionData) session;
        CrashlyticsNativeComponentDeferredProxy.a((String) target, (String) name, ts, data, provider);
    }
}
