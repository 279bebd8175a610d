/*
 * Defers three Firebase lookups behind the Provider interface. get() casts the stored target to a
 * String for selector 0, a ComponentRegistrar for 1, or a FirebaseApp for any other value, then
 * passes it to the matching static call. A target of the wrong type fails only when get() runs,
 * with a ClassCastException.
 */
package app.provider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderDispatcher implements Provider {

    // Object handed to the selected provider.
    public final Object target;

    // Selects which provider get() delegates to.
    public final int type;

    public ProviderDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                return ComponentDiscovery.a((String) this.target);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.target);
            default:
                return FirebaseInstallations.d((FirebaseApp) this.target);
        }
    }
}
