/*
 * Handles broadcasts for notification actions and picks one of three paths by intent action.
 * Dismissing reports a stored notification as dismissed. Snoozing cancels the shown notification
 * and schedules it again through KnockerUtils. Displaying a snoozed one delivers the stored
 * notification again. A null intent or any other action is ignored, and lookups that find no
 * stored notification are only logged.
 */
package com.oblera.knocker.android;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.oblera.knocker.android.defaults.SnoozeParams;
import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Broadcast receiver to manage and track dismissed and snoozed notifications
 */
public class KnockerBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = KnockerBroadcastReceiver.class.getSimpleName();
    private void logNotificationNotFound(String notificationId) {
        Log.w(TAG, "Can't find the notification with id " + notificationId + ", make sure it is a valid notification id, and it has been delivered by Knocker");
    }

    private void dismissNotification(Context context, Intent intent) {
        String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_DISMISSED_ID);
        if (!TextUtils.isEmpty(id)) {
            // Knocker.getNotification throws IllegalStateException when Knocker is not
            // initialized, so the dismiss and display paths need Knocker initialized first.
            KnockerNotification notification = Knocker.getNotification(context, id);
            if (notification != null) {
                Knocker.onMessageDismissed(context, notification);
            } else {
                logNotificationNotFound(id);
            }
        }
    }

    private void displaySnoozedNotification(Context context, Intent intent) {
        String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID);
        if (!TextUtils.isEmpty(id)) {
            KnockerNotification notification = Knocker.getNotification(context, id);
            if (notification != null) {
                // Passing false delivers the stored notification again without reloading it from
                // the API.
                Knocker.onMessageReceived(context, notification, false);
            } else {
                logNotificationNotFound(id);
            }
        }
    }

    private void snoozeNotification(Context context, Intent intent) {

        // Cancelling uses the integer system notification id, which is separate from the string
        // Knocker id used for rescheduling.
        if (intent.hasExtra(Knocker.EXTRA_NOTIFICATION_ID)) {
            int notificationId = intent.getIntExtra(Knocker.EXTRA_NOTIFICATION_ID, 1);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }

        String id = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID);
        // A missing snooze time falls back to SnoozeParams.DEFAULT_SNOOZE_TIME.
        long time = intent.getLongExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, SnoozeParams.DEFAULT_SNOOZE_TIME);

        // The shown notification is cancelled above even when this id is empty; in that case
        // nothing is rescheduled.
        if (!TextUtils.isEmpty(id)) {
            KnockerUtils.snoozeNotification(context, id, time);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.oblera.knocker.dismiss".equals(action)) {
                dismissNotification(context, intent);

            } else if ("com.oblera.knocker.snooze".equals(action)) {
                snoozeNotification(context, intent);

            } else if ("com.oblera.knocker.displaysnoozed".equals(action)) {
                displaySnoozedNotification(context, intent);
            }
        }
    }
}
