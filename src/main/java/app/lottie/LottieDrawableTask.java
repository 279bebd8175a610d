/*
 * Runs one of two static LottieDrawable methods on a drawable captured at construction, so the
 * call can be posted as a Runnable. Index 0 calls n, and any other value calls k.
 */
package app.lottie;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableTask implements Runnable {
    // Selects which drawable callback this task runs.
    public final int caseIndex;
    public final LottieDrawable drawable;
    public LottieDrawableTask(LottieDrawable lottieDrawable, int i) {
        this.caseIndex = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        LottieDrawable lottieDrawable = this.drawable;
        switch (i) {
            case 0:
                LottieDrawable.n(lottieDrawable);
                return;
            default:
                LottieDrawable.k(lottieDrawable);
                return;
        }
    }
}
