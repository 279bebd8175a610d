/*
 * Serves fixed or freshly built values through Firebase's Provider interface, choosing by a stored
 * selector that is its only state. Selectors 0 to 9 are listed, and anything else returns
 * RemoteConfigComponent.a().
 */
package app.provider;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class ConstantProvider implements Provider {

    // Selects which value get() returns.
    public final int type;

    public ConstantProvider(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                // Returns the shared immutable empty set from Collections, so callers get the same
                // instance each time and cannot add to it.
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.j();
            case 6:
                return FirebaseMessaging.g();
            case 7:
                // Unlike the other branches, this builds a new single-thread scheduled executor on
                // every get(), so each call starts a separate pool.
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.c();
            case 9:
                return GaugeManager.b();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
