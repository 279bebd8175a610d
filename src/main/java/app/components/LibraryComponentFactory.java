/*
 * Builds a Firebase component from a container by delegating to one of two static helpers, with
 * the index chosen at construction deciding which one.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryComponentFactory implements ComponentFactory {
    public final int index;
    public final String name;
    public final Object target;

    public LibraryComponentFactory(String name, Object target, int index) {
        this.index = index;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Index 0 casts target to a VersionExtractor and any other index casts it to a Component,
        // so a target of the wrong type for its index throws ClassCastException at create time.
        switch (index) {
            case 0:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor)target, componentContainer);
            default:
                return ComponentMonitor.a(name, (Component)target, componentContainer);
        }
    }
}
