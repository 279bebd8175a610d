/*
 * Tracks whether any activity of the app is in the foreground, using one shared instance
 * registered for activity lifecycle callbacks. A resume marks the app as foreground and cancels
 * any pending check. A pause posts a check that runs after CHECK_DELAY and clears the flag only if
 * no resume came in the meantime, so moving between activities within the delay keeps the flag
 * set. On each resume it also reports a notification as read when the activity's intent carries
 * EXTRA_NOTIFICATION_READ_ID.
 */
package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Keeps track if the app is in the foreground. This class is by default used to manage the
 * notifications that come when the app is in the foreground
 */
class ForegroundCheck implements Application.ActivityLifecycleCallbacks {

    /**
     * Delay in milliseconds that the pause check waits before deciding the app has left the
     * foreground.
     */
    private static final long CHECK_DELAY = 500;
    private static final String TAG = ForegroundCheck.class.getName();

    private static ForegroundCheck instance = new ForegroundCheck();

    private boolean foreground = false, paused = true;
    private boolean registered = false;
    private Handler handler;
    private Runnable check;

    public static boolean readForeground(ForegroundCheck foregroundCheck) {
        return foregroundCheck.foreground;
    }

    public static boolean readPaused(ForegroundCheck foregroundCheck) {
        return foregroundCheck.paused;
    }

    public static void clearForeground(ForegroundCheck foregroundCheck) {
        foregroundCheck.foreground = false;
    }

    private void checkNotificationReadExtra(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            String notificationId = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
            if (notificationId != null) {
                // Knocker.getNotification throws IllegalStateException if Knocker has not been
                // initialized, so resuming an activity that carries this extra needs init first.
                KnockerNotification notification = Knocker.getNotification(activity, notificationId);
                if (notification != null) {
                    Knocker.onMessageRead(activity, notification);
                }
                // Removing the extra stops a later resume of the same activity from reporting the
                // read again. The extra is removed even when no stored notification matched.
                intent.removeExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    private Handler getHandler() {
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper. Lifecycle callbacks
            // run on the main thread, so the delayed check runs there too.
            handler = new Handler();
        }
        return handler;
    }

    public static ForegroundCheck init(Application application) {
        // Repeated init calls register the callbacks only once and return the same instance.
        if (!instance.registered) {
            application.registerActivityLifecycleCallbacks(instance);
            instance.registered = true;
        }
        return instance;
    }

    private void postCallback() {
        check = new Runnable() {
            @Override
            public void run() {
                if (readForeground(ForegroundCheck.this) && readPaused(ForegroundCheck.this)) {
                    ForegroundCheck.clearForeground(ForegroundCheck.this);
                } else {
                    Log.i(getTag(), "still foreground");
                }
            }
        };
        getHandler().postDelayed(check, CHECK_DELAY);
    }

    private void removeCallback() {
        if (check != null) {
            getHandler().removeCallbacks(check);
            check = null;
        }
    }


    public boolean isForeground() {
        return foreground;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
        paused = true;
        removeCallback();
        postCallback();
    }

    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;
        checkNotificationReadExtra(activity);
        removeCallback();
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }
}
