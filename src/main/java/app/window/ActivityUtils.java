/*
 * Static wrappers, each around a single platform call on an Activity or for class loading.
 */
package app.window;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public final class ActivityUtils {
    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
    }

    /**
     * The returned loader looks in classPath before asking parent, the reverse of the usual
     * parent-first order.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String classPath, ClassLoader parent) {
        return new DelegateLastClassLoader(classPath, parent);
    }
}
