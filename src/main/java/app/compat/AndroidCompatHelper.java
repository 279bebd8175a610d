/*
 * Static wrappers that each make one Android framework call or field write on the object passed
 * in, keeping no state of their own.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.util.DisplayMetrics;

public final class AndroidCompatHelper {
    public static final void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int i) {
        // The int i is forwarded as the flags argument of the three-argument registerReceiver
        // overload.
        context.registerReceiver(receiver, filter, i);
    }

    public static final void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static final void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static final void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static final void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static final void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static final Bitmap createBitmapWithColorSpace(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace) {
        // The DisplayMetrics cast selects the overload taking width i, height i2, config, hasAlpha
        // z and colorSpace; a bare null would match more than one createBitmap overload and not
        // compile.
        return Bitmap.createBitmap((DisplayMetrics) null, i, i2, config, z, colorSpace);
    }
}
