/*
 * Resolves a captured activity and key through one of five ActivityExtrasExtensionsKt helpers
 * chosen by a fixed index. The AppCompatActivity receiver and KProperty given to invoke are cast
 * and appended after the captured values. The helper's result is returned as is.
 */
package com.alberio.core.android.extensions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ActivityExtrasProperty implements Function2 {
    public final AppCompatActivity activity;
    public final String key;
    public final int index;

    public ActivityExtrasProperty(AppCompatActivity appCompatActivity, String str, int i) {
        this.index = i;
        this.activity = appCompatActivity;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.index;
        AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
        KProperty kProperty = (KProperty) obj2;
        // Indexes 0 to 3 map to i, l, k and e in that order, and 4 or any other value maps to j.
        // Adding a helper therefore means adding a case before default, or it would be hidden
        // behind j.
        switch (i) {
            case 0:
                result = ActivityExtrasExtensionsKt.i(this.activity, this.key, appCompatActivity, kProperty);
                return result;
            case 1:
                result = ActivityExtrasExtensionsKt.l(this.activity, this.key, appCompatActivity, kProperty);
                return result;
            case 2:
                result = ActivityExtrasExtensionsKt.k(this.activity, this.key, appCompatActivity, kProperty);
                return result;
            case 3:
                result = ActivityExtrasExtensionsKt.e(this.activity, this.key, appCompatActivity, kProperty);
                return result;
            default:
                result = ActivityExtrasExtensionsKt.j(this.activity, this.key, appCompatActivity, kProperty);
                return result;
        }
    }
}
