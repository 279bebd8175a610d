package com.oblera.knocker.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.oblera.knocker.android.defaults.SnoozeParams;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers for the system notifications that Knocker posts: their ids and the dismiss, snooze and
 * show-again broadcasts that KnockerBroadcastReceiver (same package) handles.
 */
public final class KnockerUtils {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private KnockerUtils() {
    }

    /**
     * A new system notification id on every call.
     */
    public static int getNextId() {
        return NEXT_ID.getAndIncrement();
    }

    public static int addImmutableFlagIfNeeded(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    private static PendingIntent broadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        int requestCode = (intent.getAction() + intent.getStringExtra("knocker_notification_dismissed_id")
                + intent.getStringExtra("knocker_notification_snoozed_id")).hashCode();
        return PendingIntent.getBroadcast(context, requestCode, intent, addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Sent when the user swipes the notification away; carries the Knocker notification id.
     */
    public static PendingIntent createDismissIntent(Context context, String notificationId) {
        return broadcast(context, new Intent("com.oblera.knocker.dismiss").putExtra("knocker_notification_dismissed_id", notificationId));
    }

    /**
     * The snooze button: cancels the system notification and shows it again after the snooze time.
     */
    public static NotificationCompat.Action createSnoozeAction(Context context, int systemNotificationId, String notificationId, SnoozeParams snoozeParams) {
        Intent intent = new Intent("com.oblera.knocker.snooze")
                .putExtra("knocker_notification_id", systemNotificationId)
                .putExtra("knocker_notification_snoozed_id", notificationId)
                .putExtra("knocker_notification_snoozed_time", snoozeParams.getTimeToSnooze());
        CharSequence text = snoozeParams.getTextSnooze() != null ? snoozeParams.getTextSnooze() : context.getString(snoozeParams.getResTextSnooze());
        return new NotificationCompat.Action(snoozeParams.getIconSnooze(), text, broadcast(context, intent));
    }

    /**
     * Schedules the show-again broadcast for the notification after the given milliseconds.
     */
    public static void snoozeNotification(Context context, String notificationId, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + time,
                    broadcast(context, new Intent("com.oblera.knocker.displaysnoozed").putExtra("knocker_notification_snoozed_id", notificationId)));
        }
    }
}
