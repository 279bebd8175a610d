/*
 * Gathers seventeen Firebase component factories into one ComponentFactory class, chosen by an int
 * selector fixed at construction. create() hands the runtime's ComponentContainer unchanged to the
 * chosen registrar function and returns what it builds. Selector 0 goes to AbtRegistrar, 1 to 4 to
 * ExecutorsRegistrar, and 5 to 7 to TransportRegistrar. Selector 8 goes to
 * FirebaseInstallationsRegistrar, 9 to FirebasePerfRegistrar and 10 to DefaultUserAgentPublisher.
 * Selectors 11 to 15, plus every other value, go to FirebaseSessionsRegistrar.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {

    // Selects which registrar factory create() delegates to.
    public final int type;

    public ComponentRegistrarFactory(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // No target is stored, so the container is the only input and instances with the same
        // selector are interchangeable. Because the last branch is a default, selectors 16, -1 and
        // any larger number all reach FirebaseSessionsRegistrar.b.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.a(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 9:
                return FirebasePerfRegistrar.a(componentContainer);
            case 10:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 13:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 14:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 15:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }
}
