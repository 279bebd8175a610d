/*
 * Exposes newer Android package-manager, text-layout, input-method and back-navigation APIs
 * through static methods that each forward to one platform call. No state is kept, and several
 * methods fix arguments the caller never sees: zero flag masks, fallback line spacing turned on, a
 * null metrics holder and overlay back priority.
 */
package app.compat2;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c;

/**
 * Thin wrappers around newer platform APIs.
 */
public final class PlatformCompatHelper {

    /**
     * A zero mask requests no optional fields; the resolve flags below are built the same way.
     */
    public static PackageManager.ApplicationInfoFlags createApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Returns null when the text does not fit the single-line boring case; passing null metrics
     * makes the platform allocate a fresh Metrics object, and true turns on fallback line spacing.
     */
    public static BoringLayout.Metrics isBoringText(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            boolean fallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // The platform constructor takes fallbackLineSpacing last, after ellipsize and
        // ellipsizedWidth, so the arguments are reordered here rather than passed in parameter
        // order.
        return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }


    /**
     * The returned PackageInfo is discarded, so the call works only as a presence check:
     * getPackageInfo throws NameNotFoundException when the named package is not installed, and
     * that exception reaches the caller.
     */
    public static void requireGoogleServicesFramework(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", flags);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * Throws ClassCastException when the object does not implement OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority, so
     * it receives back events first while it stays registered.
     */
    public static void registerBackInvokedCallback(OnBackInvokedDispatcher dispatcher, c callback) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

}
