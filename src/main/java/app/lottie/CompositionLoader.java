/*
 * Wraps one of two LottieCompositionFactory calls as a Callable, so the call can run on whatever
 * executor receives it. The context, path and cache key are captured at construction and passed
 * unchanged to the chosen call.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    // Selects which composition factory call this instance performs.
    public final int caseIndex;
    public final Context context;
    public final String path;
    public final String cacheKey;
    /**
     * The constructor takes the context first and the index second, an order that differs from the
     * field order and from the other dispatchers.
     */
    public CompositionLoader(Context context, int i, String str, String str2) {
        this.caseIndex = i;
        this.context = context;
        this.path = str;
        this.cacheKey = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Index 0 calls b, and any other value calls h.
        switch (this.caseIndex) {
            case 0:
                return LottieCompositionFactory.b(this.context, this.path, this.cacheKey);
            default:
                return LottieCompositionFactory.h(this.context, this.path, this.cacheKey);
        }
    }
}
