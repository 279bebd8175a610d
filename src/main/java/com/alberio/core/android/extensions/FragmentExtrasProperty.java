/*
 * Forwards a captured fragment and key, plus the Fragment and KProperty passed to invoke, to one
 * of three ActivityExtrasExtensionsKt helpers chosen by index, and returns that helper's result.
 */
package com.alberio.core.android.extensions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FragmentExtrasProperty implements Function2 {
    public final Fragment fragment;
    public final String key;
    public final int index;

    /**
     * The index is the first constructor argument here, unlike the other property classes in this
     * package. Call sites must pass it before the fragment and the key.
     */
    public FragmentExtrasProperty(int i, Fragment fragment, String str) {
        this.index = i;
        this.fragment = fragment;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.index;
        Fragment fragment = (Fragment) obj;
        KProperty kProperty = (KProperty) obj2;
        // Index 0 picks f and 1 picks c; every other value picks a.
        switch (i) {
            case 0:
                result = ActivityExtrasExtensionsKt.f(this.fragment, this.key, fragment, kProperty);
                return result;
            case 1:
                result = ActivityExtrasExtensionsKt.c(this.fragment, this.key, fragment, kProperty);
                return result;
            default:
                result = ActivityExtrasExtensionsKt.a(this.fragment, this.key, fragment, kProperty);
                return result;
        }
    }
}
