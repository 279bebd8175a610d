/*
 * Wraps Context calls so that any Exception they throw is swallowed. Getters return null, or the
 * given fallback for booleans, and receiver registration does nothing on failure. Callers must
 * check for null rather than catch. Service lookup and both receiver calls use the application
 * context, so a receiver registered here is unregistered from that same context.
 */
package com.oblera.pulse.tracker.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContextUtils {

    private static final String PREFS = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";

    private ContextUtils() {
    }

    @Nullable
    public static ApplicationInfo getApplicationInfo(@NonNull Context context) {
        try {
            return context.getApplicationInfo();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * A missing Resources or a failed lookup yields fallback, for example an unknown resId that
     * makes getBoolean throw.
     */
    public static boolean getBoolean(@NonNull Context context, @BoolRes int resId, boolean fallback) {
        Resources resources = getResources(context);
        if (resources == null)
            return fallback;

        try {
            return resources.getBoolean(resId);
        } catch (Exception ignored) {
        }
        return fallback;
    }

    @Nullable
    public static PackageManager getPackageManager(@NonNull Context context) {
        try {
            return context.getPackageManager();
        } catch (Exception ignored) {
        }
        return null;
    }

    @Nullable
    public static String getPackageName(@NonNull Context context) {
        try {
            return context.getPackageName();
        } catch (Exception ignored) {
        }
        return null;
    }

    @Nullable
    public static Resources getResources(@NonNull Context context) {
        try {
            return context.getResources();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment, outside this try.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T getSystemService(@NonNull Context context, @NonNull String name) {
        try {
            context = context.getApplicationContext();
            return (T) context.getSystemService(name);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static void registerReceiver(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                        @NonNull IntentFilter filter) {
        try {
            // Registering on the application context ties the receiver to the application rather
            // than to an Activity's lifetime.
            context = context.getApplicationContext();
            context.registerReceiver(receiver, filter);
        } catch (Exception ignored) {
        }
    }

    public static void unregisterReceiver(@NonNull Context context, @NonNull BroadcastReceiver receiver) {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is swallowed here.
            context = context.getApplicationContext();
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }
}
