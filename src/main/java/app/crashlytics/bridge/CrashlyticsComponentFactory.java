/*
 * Builds a Crashlytics component from a ComponentContainer by delegating to a static method on one
 * of two registrar types, chosen by the stored kind.
 */
package app.crashlytics.bridge;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    // 0 builds through the Crashlytics registrar, anything else through the NDK registrar.
    public final int kind;
    /**
     * Must be a CrashlyticsRegistrar when kind is 0 and a CrashlyticsNdkRegistrar otherwise; a
     * mismatch makes create throw ClassCastException.
     */
    public final ComponentRegistrar registrar;

    public CrashlyticsComponentFactory(ComponentRegistrar componentRegistrar, int kind) {
        this.kind = kind;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Example: kind 0 casts the registrar to CrashlyticsRegistrar, while kind 1, or any
        // negative or larger value, falls to the NDK branch.
        switch (this.kind) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            default:
                return CrashlyticsNdkRegistrar.a((CrashlyticsNdkRegistrar) this.registrar, componentContainer);
        }
    }
}
