/*
 * Adapts two Component factory functions to Firebase's ComponentFactory. create() passes the
 * stored target, uncast, together with the ComponentContainer the runtime supplies. Selector 0
 * calls Component.b, and every other value calls Component.a, so only 0 is distinguished.
 */
package app.provider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatcher implements ComponentFactory {

    // Selects which component factory create() delegates to.
    public final int type;

    // Value handed to the selected factory.
    public final Object target;

    public ComponentFactoryDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return Component.b(this.target, componentContainer);
            default:
                return Component.a(this.target, componentContainer);
        }
    }
}
