/*
 * Binds a fragment, a key and a Class to one of two ActivityExtrasExtensionsKt helpers. invoke
 * receives a Fragment and a KProperty, casts them, and forwards the captured and received values
 * together, returning the helper's result. A receiver that is not a Fragment fails the cast before
 * either helper runs.
 */
package com.alberio.core.android.extensions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FragmentClassExtrasProperty implements Function2 {
    public final Fragment fragment;
    public final String key;
    public final Class type;
    public final int index;

    public FragmentClassExtrasProperty(Fragment fragment, String str, Class cls, int i) {
        this.index = i;
        this.fragment = fragment;
        this.key = str;
        this.type = cls;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.index;
        Fragment fragment = (Fragment) obj;
        KProperty kProperty = (KProperty) obj2;
        // Only index 0 selects o; every other value selects b, so no index is rejected here.
        switch (i) {
            case 0:
                result = ActivityExtrasExtensionsKt.o(this.fragment, this.key, this.type, fragment, kProperty);
                return result;
            default:
                result = ActivityExtrasExtensionsKt.b(this.fragment, this.key, this.type, fragment, kProperty);
                return result;
        }
    }
}
