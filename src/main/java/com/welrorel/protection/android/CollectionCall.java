package com.welrorel.protection.android;

import java.util.Collection;

final class CollectionCall implements com.welrorel.protection.functional.Thunk {
    public static final CollectionCall INSTANCE = new CollectionCall();

    public CollectionCall() {
    }

    @Override
    public final Object call() {
        return (Collection) Reflector.invoke(new Object[0], -1019446897, 1019446897, (int) System.currentTimeMillis());
    }
}
