package com.oblera.knocker.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.oblera.knocker.android.api.status.KnockerStatusEventTracker;
import com.oblera.knocker.android.api.subscribe.KnockerClientSubscriber;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The core behind the static Knocker API: keeps the push token, the subscribed user and the received notifications in
 * the app's preferences; hands each received notification to the handler of its content type (or the default one),
 * telling whether the app is in the background, and reports it, and its reading, to the trackers and the Knocker
 * backend; messages that are no Knocker notification go to the fallback handler. Subscriptions are made on the backend.
 */
final class KnockerInstance {

    private static final String TAG = KnockerInstance.class.getSimpleName();
    private static final String PREFERENCES = "knocker";
    private static final String TOKEN = "token";
    private static final String HUAWEI_TOKEN = "huawei_token";
    private static final String SUBSCRIBED_USER = "subscribed_user";
    private static final String LAST_NOTIFICATION = "last_notification";
    private static final String NOTIFICATION = "notification_";

    private final SharedPreferences preferences;
    private final ForegroundCheck foregroundCheck;
    private final Map<String, KnockerNotificationHandler> knockerNotificationHandlerList;
    private final List<KnockerEventTracker> eventTrackers;
    private final KnockerStatusEventTracker statusEventTracker = new KnockerStatusEventTracker();
    private final KnockerClientSubscriber clientSubscriber = new KnockerClientSubscriber();
    private HttpUrl knockerUrl;
    private KnockerNotificationHandler defaultKnockerNotificationHandler;
    private FallbackNotificationHandler fallbackNotificationHandler;
    private KnockerTokenManagerCallback knockerTokenManagerCallback;

    KnockerInstance(Application application, KnockerConfig config) {
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        foregroundCheck = ForegroundCheck.init(application);
        knockerUrl = config.getBaseUrl();
        knockerNotificationHandlerList = config.getKnockerNotificationHandlerList();
        eventTrackers = config.getEventTrackers();
        defaultKnockerNotificationHandler = config.getDefaultKnockerNotificationHandler();
        fallbackNotificationHandler = config.getFallbackNotificationHandler();
        knockerTokenManagerCallback = config.getKnockerTokenManagerCallback();
    }

    void clearStorage(Context context) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(NOTIFICATION) || key.equals(LAST_NOTIFICATION) || key.equals(SUBSCRIBED_USER)) editor.remove(key);
        }
        editor.apply();
    }

    void clearTokenCache() {
        preferences.edit().remove(TOKEN).remove(HUAWEI_TOKEN).apply();
    }

    KnockerNotification getLastNotification(Context context) {
        return getNotification(context, preferences.getString(LAST_NOTIFICATION, null));
    }

    /** A stored notification, unless it was sent to another user than the subscribed one. */
    KnockerNotification getNotification(Context context, String id) {
        String stored = id == null ? null : preferences.getString(NOTIFICATION + id, null);
        if (stored == null) return null;
        try {
            JSONObject json = new JSONObject(stored);
            Map<String, String> data = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, json.getString(key));
            }
            KnockerNotification notification = KnockerNotification.fromData(data);
            String user = preferences.getString(SUBSCRIBED_USER, null);
            return user == null || notification.getUserId() == null || user.equals(notification.getUserId()) ? notification : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The saved token; when none is saved, Firebase is asked for one, which is saved when it comes. */
    String getToken() {
        String token = preferences.getString(TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(newToken -> Knocker.saveToken(newToken, false));
        }
        return token;
    }

    Boolean isHuaweiToken() {
        return preferences.getBoolean(HUAWEI_TOKEN, false);
    }

    void saveToken(String token, Boolean isHuaweiToken) {
        preferences.edit().putString(TOKEN, token).putBoolean(HUAWEI_TOKEN, Boolean.TRUE.equals(isHuaweiToken)).apply();
    }

    void handleNotificationDismissed(Context context, KnockerNotification notification) {
        for (KnockerEventTracker tracker : eventTrackers) tracker.onNotificationDismissed(context, notification);
    }

    void handleNotificationRead(Context context, KnockerNotification notification) {
        statusEventTracker.onNotificationRead(knockerUrl, notification);
        for (KnockerEventTracker tracker : eventTrackers) tracker.onNotificationRead(context, notification);
    }

    /**
     * A notification that comes from the push service (needReload) is stored and reported as received; one shown again
     * (a snoozed one) is only handed to its handler.
     */
    void handleNotificationReceived(Context context, KnockerNotification notification, boolean needReload) {
        if (needReload) {
            store(notification);
            statusEventTracker.onNotificationReceived(knockerUrl, notification);
            for (KnockerEventTracker tracker : eventTrackers) tracker.onNotificationReceived(context, notification);
        }
        KnockerNotificationHandler handler = knockerNotificationHandlerList.get(notification.getContentType());
        if (handler == null) handler = defaultKnockerNotificationHandler;
        if (handler != null) {
            handler.handleNotificationReceived(context, notification, !foregroundCheck.isForeground());
        } else {
            Log.w(TAG, "No handler for the notification " + notification.getNotificationId());
        }
    }

    void handleNotificationReceived(Context context, Object remoteMessage) {
        if (fallbackNotificationHandler != null) fallbackNotificationHandler.handleNotificationReceived(context, remoteMessage);
    }

    private void store(KnockerNotification notification) {
        Map<String, String> data = new HashMap<>(notification.getData());
        data.put("&notification_id", notification.getNotificationId());
        data.put("&notification_service_id", notification.getServiceId());
        data.put("&notification_request_id", notification.getRequestId());
        data.put("&notification_user_id", notification.getUserId());
        data.put("&event_id", notification.getEventId());
        data.put("&notification_site_name", notification.getSiteName());
        data.put("&notification_content_type", notification.getContentType());
        data.put("&notification_content_id", notification.getContentId());
        data.put("content", notification.getContent());
        data.put("&notification_product", notification.getProduct());
        data.values().removeIf(value -> value == null);
        preferences.edit()
                .putString(NOTIFICATION + notification.getNotificationId(), new JSONObject(data).toString())
                .putString(LAST_NOTIFICATION, notification.getNotificationId())
                .apply();
    }

    KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
        return knockerTokenManagerCallback;
    }

    void setKnockerTokenManagerCallback(KnockerTokenManagerCallback callback) {
        knockerTokenManagerCallback = callback;
    }

    void setFallbackNotificationHandler(FallbackNotificationHandler handler) {
        fallbackNotificationHandler = handler;
    }

    void setDefaultKnockerNotificationHandler(KnockerNotificationHandler handler) {
        defaultKnockerNotificationHandler = handler;
    }

    Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
        return knockerNotificationHandlerList;
    }

    void setKnockerUrl(HttpUrl url) {
        knockerUrl = url;
    }

    /** userCredentials: "user:password" of the app on the Knocker backend; the user subscribed is customUserId, or that user. */
    void subscribeUser(String appId, String userCredentials, String customUserId, String tag, KnockerRequestCallback requestCallback) {
        String user = userCredentials.substring(0, Math.max(userCredentials.indexOf(':'), 0));
        String password = userCredentials.substring(userCredentials.indexOf(':') + 1);
        String userId = customUserId != null ? customUserId : user;
        preferences.edit().putString(SUBSCRIBED_USER, userId).apply();
        clientSubscriber.subscribe(knockerUrl, userId, user, appId, password, requestCallback);
    }

    void unsubscribeUser(String appId, String userCredentials, String tag, KnockerRequestCallback requestCallback) {
        String user = userCredentials.substring(0, Math.max(userCredentials.indexOf(':'), 0));
        String password = userCredentials.substring(userCredentials.indexOf(':') + 1);
        String userId = preferences.getString(SUBSCRIBED_USER, user);
        preferences.edit().remove(SUBSCRIBED_USER).apply();
        clientSubscriber.unsubscribe(knockerUrl, userId, user, password, requestCallback);
    }
}
