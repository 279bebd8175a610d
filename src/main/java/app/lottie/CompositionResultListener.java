/*
 * Receives a Lottie result and forwards it, together with a cache key and a shared AtomicBoolean,
 * to one of two static handlers on LottieCompositionFactory. The caseIndex decides how the result
 * is cast. Index 0 treats it as a LottieComposition and calls e. Any other index treats it as a
 * Throwable and calls f.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {
    // 0 handles a loaded composition, any other value handles a failure.
    public final int caseIndex;
    public final String cacheKey;
    public final AtomicBoolean resultReturned;
    /**
     * The AtomicBoolean is stored by reference, so the handler and any other holder of that same
     * object see each other's updates.
     */
    public CompositionResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.caseIndex = i;
        this.cacheKey = str;
        this.resultReturned = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (this.caseIndex) {
            // If a listener built with index 0 ever receives a Throwable, the cast below throws
            // ClassCastException before e is reached.
            case 0:
                String str = this.cacheKey;
                AtomicBoolean atomicBoolean = this.resultReturned;
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieCompositionFactory.e(str, atomicBoolean, lottieComposition);
                return;
            // Any non-zero index lands here, so a listener meant for failures can be built with 1
            // or any other value.
            default:
                String str2 = this.cacheKey;
                AtomicBoolean atomicBoolean2 = this.resultReturned;
                Throwable th = (Throwable) obj;
                LottieCompositionFactory.f(str2, atomicBoolean2, th);
                return;
        }
    }
}
