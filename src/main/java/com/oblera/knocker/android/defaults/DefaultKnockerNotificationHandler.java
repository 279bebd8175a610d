package com.oblera.knocker.android.defaults;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.KnockerUtils;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.notification.R;

/**
 * Builds and posts a system notification for each received Knocker notification, titled with the
 * app label and showing the notification content as text.
 */
public class DefaultKnockerNotificationHandler implements KnockerNotificationHandler {

    private static final String TAG = "DefaultKnockerNotificationHandler";

    @DrawableRes private final int                   iconRes;
    private final             boolean                onlyInBackground;
    private final             SnoozeParams           snoozeParams;
    @Nullable
    private final             NotificationIntentCreator notificationIntentCreator;

    /**
     * Reads the configuration through the Builder's static accessors. build() has already put the
     * launch-intent creator in place when none was given, so this field is null only if
     * withIntentCreator(null) was used after build() and a new handler was built directly.
     */
    private DefaultKnockerNotificationHandler(Builder builder) {
        iconRes = builder.getIconRes(builder);
        onlyInBackground = builder.isOnlyInBackground(builder);
        notificationIntentCreator = builder.getNotificationIntentCreator(builder);
        snoozeParams = builder.getSnoozeParams(builder);
    }

    /**
     * Tries the label resource first. An app with no labelRes (0) makes getString throw
     * NotFoundException, which sends the lookup to the PackageManager path.
     */
    private String getAppLabel(Context context) {
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Application label not found, falling back to PackageManager method");
            return getAppLabelFromPackageManager(context);
        }
    }

    /**
     * Returns an empty title, not null, when the package cannot be resolved, so the notification
     * is still posted.
     */
    private String getAppLabelFromPackageManager(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(context.getApplicationInfo().packageName,
                                                      0))
                                 .toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Application info not found, can't get app's name");
            return "";
        }
    }

    @Override
    public void handleNotificationReceived(Context context, final KnockerNotification knockerNotification,
                                           boolean background) {
        // A notification is dropped only when onlyInBackground is true and background is false.
        // With onlyInBackground false every notification is shown; with it true only those with
        // background true are shown.
        if (!(onlyInBackground && !background)) {
            final String title = getAppLabel(context);
            // The service id is passed as the channel id, so each service's notifications go to
            // the channel of that name.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                                                                                      knockerNotification.getServiceId())
                  .setSmallIcon(iconRes)
                  .setContentTitle(title)
                  .setContentText(knockerNotification.getContent())
                  .setAutoCancel(true);

            final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            if (notificationIntentCreator != null) {
                final Intent intent = notificationIntentCreator.createIntent(context,
                                                                             knockerNotification,
                                                                             background);
                if (intent != null) {
                    // The Knocker notification id travels as an extra, so the opened screen can
                    // tell which notification was read.
                    intent.putExtra("knocker_notification_read_id", knockerNotification.getNotificationId());
                    // Adds the target's parent activities so that Back from the opened screen goes
                    // through the declared hierarchy instead of leaving the app. A null launch
                    // intent is skipped above, so no content intent is set and tapping only
                    // dismisses the notification.
                    taskStackBuilder.addParentStack(intent.getComponent());
                    taskStackBuilder.addNextIntent(intent);
                    // A fresh request code per notification gives each one its own PendingIntent,
                    // so its extras are not replaced by a later notification's.
                    builder.setContentIntent(taskStackBuilder
                                                   .getPendingIntent(KnockerUtils.getNextId(),
                                                                     KnockerUtils.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)));
                }
            }

            // The id is taken before the snooze action is built, because that action needs the
            // same system id to cancel or repost this notification.
            int notificationId = KnockerUtils.getNextId();
            if (snoozeParams != null) {
                builder.addAction(KnockerUtils.createSnoozeAction(context,
                                                      notificationId,
                                                      knockerNotification.getNotificationId(),
                                                      snoozeParams));
            }

            // The delete intent fires when the user swipes the notification away and carries the
            // Knocker id, not the system id.
            builder.setDeleteIntent(KnockerUtils.createDismissIntent(context, knockerNotification.getNotificationId()));

            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // When the user has turned notifications off, the notification is logged and dropped
            // instead of posted.
            if (notificationManager.areNotificationsEnabled()) {
                notificationManager.notify(notificationId,
                                           builder.build());
            } else {
                Log.i(TAG, "Notifications not enabled");
            }
        }
    }

    /**
     * Defaults are the library icon, showing in both foreground and background, launching the app
     * on tap, and no snooze action.
     */
    public static class Builder {

        private int                      iconRes = R.drawable.ic_knocker_notif;
        private boolean                  onlyInBackground = false;
        private NotificationIntentCreator notificationIntentCreator;
        private SnoozeParams             snoozeParams;

        /**
         * Constructs a builder specifying only the icon resource used
         * @param iconRes resource id of the small drawable used for notifications. This will be used with the default intent precalculated and with the defaults notification flags
         */
        public Builder(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        public Builder() {}

        /**
         * Creates the default intent
         * @param context the context used
         * @param notification the notification
         * @param background true if the application is in background
         * @return the default intent to be called when the notification is clicked. Defaults to the application launch intent
         */
        public static Intent createDefaultIntent(Context context,
                                          KnockerNotification notification,
                                          boolean background) {
            return getLaunchIntent(context, notification, background);
        }

        public static int getIconRes(Builder that) {
            return that.iconRes;
        }

        public static NotificationIntentCreator getNotificationIntentCreator(Builder that) {
            return that.notificationIntentCreator;
        }

        public static boolean isOnlyInBackground(Builder that) {
            return that.onlyInBackground;
        }

        public static SnoozeParams getSnoozeParams(Builder that) {
            return that.snoozeParams;
        }

        @NonNull
        private static NotificationIntentCreator getDefaultIntentCreator() {
            // The default creator ignores the notification and the background flag and always
            // opens the app's launcher activity.
            return Builder::getLaunchIntent;
        }

        private static Intent getLaunchIntent(Context context,
                                              KnockerNotification notification,
                                              boolean background) {
            String packageName = context.getPackageName();
            // Returns null for a package with no launcher activity. The handler then attaches no
            // content intent.
            return context.getPackageManager().getLaunchIntentForPackage(packageName);
        }

        public DefaultKnockerNotificationHandler build() {
            // Only an unset creator is filled in here, so a custom creator that returns null for
            // some notifications still takes effect.
            if (notificationIntentCreator == null) {
                notificationIntentCreator = getDefaultIntentCreator();
            }
            return new DefaultKnockerNotificationHandler(this);
        }

        /**
         * @param onlyInBackground default value is false. When true, notifications received when the application is in foreground will be discarded
         */
        public Builder onlyInBackground(boolean onlyInBackground) {
            this.onlyInBackground = onlyInBackground;
            return this;
        }

        /**
         * @param notificationIntentCreator used to get the intent to associate to the notification
         */
        public Builder withIntentCreator(NotificationIntentCreator notificationIntentCreator) {
            this.notificationIntentCreator = notificationIntentCreator;
            return this;
        }

        /**
         * @param snoozeParams null by default, in this case will not show snooze for the notification
         *                     configure the snooze with the different params and specify the button
         */
        public Builder withSnoozeParams(SnoozeParams snoozeParams) {
            this.snoozeParams = snoozeParams;
            return this;
        }
    }
}
