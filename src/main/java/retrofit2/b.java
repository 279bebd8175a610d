/*
 * Wraps NotificationChannel creation, taking importance first although the constructor takes it
 * last.
 */
package retrofit2;

import android.app.NotificationChannel;

public final class b {
    public static NotificationChannel a(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void c() {
    }
}
