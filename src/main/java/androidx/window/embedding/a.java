/*
 * Adapts a stored object to a Java Predicate, where a mode number fixed at construction picks how
 * each tested value is checked against it.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import io.didomi.sdk.I2_2;

import java.util.Set;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Shared predicate; the int selects which check runs against the held object.
public final class a implements Predicate {
    public final int a;
    public final Object b;

    public a(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Mode 0 casts b to a Set and the input to an Intent, mode 1 uses a Set and an Activity,
        // and any other mode casts b to a Kotlin Function1 and passes the raw input.
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.c((Set) this.b, (Intent) obj);
            case 1:
                return EmbeddingAdapter.b((Set) this.b, (Activity) obj);
            default:
                return I2_2.c((Function1) this.b, obj);
        }
    }
}
