/*
 * Casts each result it receives to Throwable and passes it to LottieAnimationView.b, holding no
 * state of its own.
 */
package app.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorHandler implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottieAnimationView.b((Throwable) obj);
    }
}
