/*
 * Thin static wrappers over platform window-insets and SDK extension calls, letting callers reach
 * these APIs through plain methods.
 */
package app.compat3;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static int getSdkExtensionVersion30() {
        // Passes 30 as the SDK level whose extension version is asked for.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimationControlListener toAnimationControlListener(Object receiver) {
        return (WindowInsetsAnimationControlListener) receiver;
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationControllerCompat, Insets shownInsets) {
        // Alpha 1.0 keeps the content fully opaque; fraction 0.0 marks the animation start.
        windowInsetsAnimationControllerCompat.setInsetsAndAlpha(shownInsets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController receiver, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // Duration -1 and a null interpolator leave timing unset, so the listener's controller
        // must drive progress.
        receiver.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, listener);
    }

    public static int getSdkExtensionVersionDev() {
        // The same query as above with 1000000 as the SDK argument.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
