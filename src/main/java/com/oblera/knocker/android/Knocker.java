package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

/**
 * Class to interact with the SDK through static methods
 */
public final class Knocker {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String TAG = Knocker.class.getSimpleName();
    /**
     * Intent extra key that identifies the id of the notification
     */
    public static final String EXTRA_NOTIFICATION_ID = "knocker_notification_id";
    /**
     * Intent extra key that identifies the id of the notification that should be read
     */
    public static final String EXTRA_NOTIFICATION_READ_ID = "knocker_notification_read_id";
    /**
     * Intent extra key that identifies the id of the notification that should be dismissed
     */
    public static final String EXTRA_NOTIFICATION_DISMISSED_ID = "knocker_notification_dismissed_id";
    /**
     * Intent extra key that identifies the id of the notification that should be snoozed
     */
    public static final String EXTRA_NOTIFICATION_SNOOZED_ID = "knocker_notification_snoozed_id";
    /**
     * Intent extra key that identifies the snooze time of a notification
     */
    public static final String EXTRA_NOTIFICATION_SNOOZED_TIME = "knocker_notification_snoozed_time";

    private static KnockerInstance instance;


    private Knocker() {
    }

    /**
     * Guards the static API; methods that skip this call fail with a NullPointerException instead
     * when init was never called.
     */
    private static void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity");
        }
    }

    /**
     * This method checks if google play services is available and returns true if is available
     * and if not it displays an error dialog.
     *
     * @param activity Activity used to display the error dialog if needed.
     * @return true if google play services is available, otherwise displays an error dialog and returns false.
     */
    public static boolean checkPlayServices(Context activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS returns false, whether or not a dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // The resolution dialog needs an Activity; with any other context nothing is shown
                // and false is still returned.
                if (Activity.class.isInstance(activity))
                    apiAvailability.getErrorDialog((Activity) activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                            .show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Clear all the information in the storage
     */
    public static void clearStorage(Context ctx) {
        instance.clearStorage(ctx);
    }

    /**
     * Clear the cached token and should be used to be able to get the new token manually
     */
    public static void clearTokenCache() {
        instance.clearTokenCache();
    }

    /**
     * Returns the last notification received by the provided user
     */
    public static KnockerNotification getLastNotification(Context context) {
        return instance.getLastNotification(context);
    }

    /**
     * Returns a notification with the specified id and received by current user.
     * If null is returned the notification id is invalid or the notification doesn't belong
     * to the current user
     */
    public static KnockerNotification getNotification(Context ctx, String id) {
        checkInitialized();
        return instance.getNotification(ctx, id);
    }

    /**
     * Get the token used by Knocker, it uses the saved token if exists, otherwise tries to generate
     * one
     */
    public static String getToken() {
        checkInitialized();
        return instance.getToken();
    }

    /**
     * Initializes the handler with the current application. This method should be called in the
     * {@link Application#onCreate()} method to be able to manage notifications when the app is
     * in the background. This initialize the notifications with the default config.
     * Consider use {@link #init(Application, KnockerConfig)} and
     * use {@link KnockerConfig#withNotificationsStorage(KnockerStorage)} to initialize a customized Knocker instance
     *
     * @param application the running Application
     */
    public static void init(Application application) {
        init(application, new KnockerConfig());
    }

    /**
     * Get if the retrieved token comes from Firebase or Huawei
     */
    public static Boolean isHuaweiToken() {
        checkInitialized();
        return instance.isHuaweiToken();
    }

    /**
     * Must be called when a message is dismissed, calling this method, Knocker will send the dismissed event
     * with the notification id and time
     *
     * @param ctx                 the current context
     * @param knockerNotification the notification previously got from {@link #getNotification(Context, String)} for example
     */
    public static void onMessageDismissed(Context ctx, KnockerNotification knockerNotification) {
        checkInitialized();
        instance.handleNotificationDismissed(ctx, knockerNotification);
    }

    /**
     * Must be called when a message is read, tipically inside the activity that will read it after
     * the activity has been initilized. Retrieve the {@link #EXTRA_NOTIFICATION_ID} from the activity
     * intent and then get the {@link KnockerNotification} calling {@link #getNotification(Context, String)}
     *
     * @param ctx         the current context
     * @param remoteMsg   the message to read
     */
    public static void onMessageRead(Context ctx, KnockerNotification remoteMsg) {
        checkInitialized();
        instance.handleNotificationRead(ctx, remoteMsg);
    }

    /**
     * Must be called from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)} to
     * manage the notification, if the notification is valid, this method will handle the received
     * notification
     *
     * @param ctx        the current context
     * @param remoteMsg  the received message
     * @return the notification id or empty if it is not valid
     */
    public static String onMessageReceived(Context ctx, RemoteMessage remoteMsg) {
        checkInitialized();
        NotificationMessageExtractor extractor = new NotificationMessageExtractor();
        // Stays empty when the message is not a valid Knocker notification.
        String notId = "";
        try {
            KnockerNotification knockerNotification = extractor.extract(remoteMsg);
            // A message from the push service is always reloaded from the API.
            onMessageReceived(ctx, knockerNotification, true);
            // The id is read only after handling succeeds, so an exception thrown during handling
            // leaves it empty.
            notId = knockerNotification.getNotificationId();

        } catch (NonValidNotificationException e) {
            Log.d(TAG, "Notification not valid from Knocker");
            // Messages that Knocker cannot parse are still passed on as the raw message, for the
            // fallback path.
            instance.handleNotificationReceived(ctx, remoteMsg);
        }
        return notId;
    }

    /**
     * Must be called from {@link HmsMessageService#onMessageReceived(com.huawei.hms.push.RemoteMessage)}
     * to manage the notification, if the notification is valid, this method will handle the
     * received notification
     *
     * @param ctx        the current context
     * @param remoteMsg  the received message
     * @return the notification id or empty if it is not valid
     */
    public static String onMessageReceivedHuawei(Context ctx, com.huawei.hms.push.RemoteMessage remoteMsg) {
        // Same flow as the Firebase variant, using the Huawei message type and extractor.
        checkInitialized();
        NotificationMessageExtractor extractor = new NotificationMessageExtractor();
        String notId = "";
        try {
            KnockerNotification knockerNotification = extractor.extractHuawei(remoteMsg);
            onMessageReceived(ctx, knockerNotification, true);
            notId = knockerNotification.getNotificationId();

        } catch (NonValidNotificationException e) {
            Log.d(TAG, "Notification not valid from Knocker");
            instance.handleNotificationReceived(ctx, remoteMsg);
        }
        return notId;
    }

    /**
     * Must be called from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)} to
     * manage the notification, if the notification is valid, this method will handle the received
     * notification
     *
     * @param ctx        the current context
     * @param remoteMsg  the received message
     * @param needReload reload the message from API
     */
    public static void onMessageReceived(Context ctx, KnockerNotification remoteMsg, boolean needReload) {
        // Skips the initialization check, so calling this before init throws a
        // NullPointerException.
        instance.handleNotificationReceived(ctx, remoteMsg, needReload);
    }

    /**
     * This method should be called when the token is refreshed
     *
     * @param token         the token obtained from {@link FirebaseInstanceIdService#onTokenRefresh()}
     *                      or {@link HmsMessageService#onNewToken(String, Bundle)}
     * @param isHuaweiToken true if the token it's from Huawei FCM, false null if it is from Firebase
     */
    public static void onTokenRefresh(String token, Boolean isHuaweiToken) {
        checkInitialized();
        // Empty tokens or a repeat of the saved token are ignored by saveToken.
        saveToken(token, isHuaweiToken);
    }

    /**
     * Save the new token if exists and sends it to registry
     *
     * @param token         token for register to notifications
     * @param isHuaweiToken true if the token is from Huawei FCM, false null if it is from Firebase
     */
    public static void saveToken(String token, Boolean isHuaweiToken) {

        // Read before saving so the previous token can be passed to onTokenRefreshed and the
        // first-token case detected.
        String savedToken = instance.getToken();
        // Null or empty saved token means this is the first token, which triggers onTokenGenerated
        // instead of onTokenRefreshed.
        boolean firstToken = TextUtils.isEmpty(savedToken);

        // An empty token, or one equal to the saved token, changes nothing and fires no callback.
        if (!TextUtils.isEmpty(token) && !token.equals(savedToken)) {

             // Save the token
             instance.saveToken(token, isHuaweiToken);

            if (firstToken) {
                Log.d(TAG, "Token generated (and available): " + token);
                if (instance.getKnockerTokenManagerCallback() != null) {
                    instance.getKnockerTokenManagerCallback().onTokenGenerated(token);
                }
            } else {
                Log.d(TAG, "Token refreshed: " + token + " from " + savedToken);
                if (instance.getKnockerTokenManagerCallback() != null) {
                    instance.getKnockerTokenManagerCallback().onTokenRefreshed(savedToken, token);
                }
            }
        }
    }

    /**
     * Set the {@link FallbackNotificationHandler} to manage received notifications without handlers
     *
     * @param handler the fallback handler
     */
    public static void setFallbackNotificationHandler(FallbackNotificationHandler handler) {
        checkInitialized();
        instance.setFallbackNotificationHandler(handler);
    }

    /**
     * Set the handler that will manage the notifications sent by Knocker and that doesn't have a custom handler
     *
     * @param handler the Knocker NotificationHandler
     */
    public static void setNotificationHandler(KnockerNotificationHandler handler) {
        checkInitialized();
        instance.setDefaultKnockerNotificationHandler(handler);
    }

    /**
     * Set a specific {@link KnockerNotificationHandler} to manage messages for the predefined tag
     *
     * @param tag     the name for tagged messages
     * @param handler the specific NotificationHandler for the messages tagged
     */
    public static void setNotificationHandlerFor(String tag, KnockerNotificationHandler handler) {
        checkInitialized();
        // Writes straight into the instance's map, replacing any handler already set for the same
        // tag.
        instance.getKnockerNotificationHandlerList().put(tag, handler);
    }

    /**
     * This method should be called to set the callback to be called when a token is refreshed or
     * generated
     *
     * @param tokenManagerCallback the tokenManagerCallback to handle token refresh
     */
    public static void setTokenManagerCallback(KnockerTokenManagerCallback tokenManagerCallback) {
        checkInitialized();
        instance.setKnockerTokenManagerCallback(tokenManagerCallback);
    }

    /**
     * Subscribe to notifications without callback
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param tag             an optional tag to be used to tag the messages
     */
    public static void subscribeUser(String appId, String userCredentials, String tag) {
        subscribeUser(appId, userCredentials, null, tag, null);
    }

    /**
     * Switch the Knocker backend URL
     *
     * @param environment the URL of the Knocker backend
     * @throws IllegalArgumentException if the passed URL is not valid
     */
    public static void switchKnockerEnvironment(String environment) throws IllegalArgumentException {

        // HttpUrl.parse returns null for a string that is not an http or https URL, which is
        // reported as IllegalArgumentException.
        HttpUrl url = HttpUrl.parse(environment);
        if (url != null) {
            // Calling this before init throws a NullPointerException, since there is no
            // initialization check.
            instance.setKnockerUrl(url);
        } else {
            throw new IllegalArgumentException("Knocker URL is not valid: " + environment);
        }
    }

    /**
     * Unsubscribe from notifications
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param tag             an optional tag to be used to tag the messages
     */
    public static void unsubscribeUser(String appId, String userCredentials, String tag) {
        unsubscribeUser(appId, userCredentials, tag, null);
    }

    /**
     * Subscribe to notifications with custom callback
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param tag             an optional tag to be used to tag the messages
     */
    public static void subscribeUser(String appId, String userCredentials, String tag, KnockerRequestCallback requestCallback) {
        subscribeUser(appId, userCredentials, null, tag, requestCallback);
    }

    /**
     * Unsubscribe from notifications with custom callback
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param tag             an optional tag to be used to tag the messages
     */
    public static void unsubscribeUser(String appId, String userCredentials, String tag, KnockerRequestCallback requestCallback) {
        instance.unsubscribeUser(appId, userCredentials, tag, requestCallback);
    }

    /**
     * Subscribe to notifications with customUserId as a tag
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param customUserId    an user id to be used to tag the messages
     * @param tag             an optional tag to be used to tag the messages
     */
    public static void subscribeUser(String appId, String userCredentials, String customUserId, String tag) {
        subscribeUser(appId, userCredentials, customUserId, tag, null);
    }

    /**
     * Subscribe to notifications with customUserId as a tag and callback
     *
     * @param appId           the package name of the application
     * @param userCredentials the information about the credentials of the user
     * @param customUserId    an user id to be used to tag the messages
     * @param tag             an optional tag to be used to tag the messages
     * @param requestCallback callback for request success or failure
     */
    public static void subscribeUser(String appId, String userCredentials, String customUserId, String tag, KnockerRequestCallback requestCallback) {
        instance.subscribeUser(appId, userCredentials, customUserId, tag, requestCallback);
    }

    /**
     * Initializes the handler with the application retrieved from the context, consider use {@link #init(Application)}
     * instead, as getting the application from the context is not safe
     */
    public static void init(Context context) {
        Log.w(TAG, "Initializing with context, although is recommended to use the application class instead");
        Context applicationContext = context.getApplicationContext();
        // Fails when getApplicationContext does not return an Application subclass, for example in
        // some test contexts.
        if (Application.class.isInstance(applicationContext)) {
            init((Application) applicationContext);

        } else {
            throw new IllegalArgumentException("Can't get the application from the context");
        }
    }

    /**
     * Initializes the handler with the current application. This method should be called in the
     * {@link Application#onCreate()} method to be able to manage notifications when the app is
     * in the background. If a KnockerStorage is provided, the clearStorage method must be called
     * when the logout is performed to avoid to have previous code when a user logs out.
     *
     * @param application    the running Application
     * @param config the KnockerConfig to use
     */
    public static void init(Application application, KnockerConfig config) {
        // Each call replaces the previous instance, dropping handlers and callbacks set through
        // the static setters on the old one.
        instance = new KnockerInstance(application, config);
    }

}
