/*
 * Reports, via reflection, whether the optional SPTKnockerEventTracker class in this package can
 * be loaded and is a KnockerEventTracker. A missing class is logged and treated as absent rather
 * than thrown.
 */
package com.oblera.knocker.android;

import android.util.Log;

import com.oblera.knocker.android.tracking.KnockerEventTracker;

/**
 * Class to perform a class availability check for optional Knocker dependencies
 */
class DependenciesClassChecker {

    private static final String TAG = DependenciesClassChecker.class.getSimpleName();
    private static final String TRACKING_PACKAGE = "com.oblera.knocker.android";
    private static final String TRACKING_CLASSPATH = TRACKING_PACKAGE + ".SPTKnockerEventTracker";

    public static boolean isSPTKnockerEventTrackerPresent() {
        try {
            Class eventTrackingClass = Class.forName(TRACKING_CLASSPATH);
            // A class found under that name that does not implement KnockerEventTracker also
            // yields false.
            return KnockerEventTracker.class.isAssignableFrom(eventTrackingClass);

        }
        catch (ClassNotFoundException e) {
            Log.i(TAG, "SPTKnockerEventTracker not found in the classpath");
            return false;
        }
    }
}
