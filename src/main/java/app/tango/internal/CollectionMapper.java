package app.tango.internal;

import java.util.Collection;

final class CollectionMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final CollectionMapper INSTANCE = new CollectionMapper();

    public CollectionMapper() {
    }

    @Override
    public final Object setX(Object items) {
        return CollectionSupport.convert((Collection) items);
    }
}
