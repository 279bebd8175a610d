/*
 * Binds an activity, a key and a Class to one of four ActivityExtrasExtensionsKt helpers. They are
 * exposed as a two-argument function taking an AppCompatActivity receiver and a KProperty, the
 * pair a Kotlin property getter receives. Each invoke casts both arguments and passes the captured
 * values first, then the receiver and the property, and returns the helper's result.
 */
package com.alberio.core.android.extensions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ActivityClassExtrasProperty implements Function2 {
    public final AppCompatActivity activity;
    public final String key;
    public final Class type;
    public final int index;

    public ActivityClassExtrasProperty(AppCompatActivity appCompatActivity, String str, Class cls, int i) {
        this.index = i;
        this.activity = appCompatActivity;
        this.key = str;
        this.type = cls;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.index;
        // The receiver given to invoke is separate from the captured activity, and both reach the
        // helper. A receiver that is not an AppCompatActivity fails this cast before any helper
        // runs.
        AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
        KProperty kProperty = (KProperty) obj2;
        // Indexes 0 to 2 map to d, g and m; 3 and any other value map to n.
        switch (i) {
            case 0:
                result = ActivityExtrasExtensionsKt.d(this.activity, this.key, this.type, appCompatActivity, kProperty);
                return result;
            case 1:
                result = ActivityExtrasExtensionsKt.g(this.activity, this.key, this.type, appCompatActivity, kProperty);
                return result;
            case 2:
                result = ActivityExtrasExtensionsKt.m(this.activity, this.key, this.type, appCompatActivity, kProperty);
                return result;
            default:
                result = ActivityExtrasExtensionsKt.n(this.activity, this.key, this.type, appCompatActivity, kProperty);
                return result;
        }
    }
}
