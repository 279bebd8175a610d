package app.tango.util;

import java.util.Collection;

final class CollectionFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final CollectionFunction INSTANCE = new CollectionFunction();

    public CollectionFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        return CollectionHelper.fromCollection((Collection) obj);
    }
}
