package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes stored identities ready, oldest first and one at a time, once configuration is known: the
 * identity server (CIS) gives each its environment id, JWE token and whether it may be tracked.
 * Listeners hear when an identity became ready, on the business thread.
 */
public class IdentificationManager {

    private static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    @NonNull
    private final Provider<String> cisUrlProvider;
    @NonNull
    private final String clientId;
    @NonNull
    private final IdentityDao identityDao;
    @NonNull
    private final NetworkTaskManager networkTaskManager;
    @NonNull
    private final OkHttpClient okHttpClient;
    @NonNull
    private final SafeList<Listener> listeners = new SafeList<>();
    private boolean isConfigured;
    private boolean isIdentifying;

    public IdentificationManager(@NonNull Provider<String> cisUrlProvider,
                                 @NonNull String clientId,
                                 @NonNull IdentityDao identityDao,
                                 @NonNull ConfigurationManager configurationManager,
                                 @NonNull NetworkTaskManager networkTaskManager,
                                 @NonNull OkHttpClient okHttpClient) {
        this.cisUrlProvider = cisUrlProvider;
        this.clientId = clientId;
        this.identityDao = identityDao;
        this.networkTaskManager = networkTaskManager;
        this.okHttpClient = okHttpClient;
        configurationManager.addAndInvokeListener(new ConfigurationManager.Listener() {
            @Override
            public void onConfigured() {
                isConfigured = true;
                identify();
            }
        });
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /**
     * Starts identifying the oldest identity that is not ready, unless one is being identified or
     * configuration has not arrived yet. Runs on the business thread.
     */
    public void identify() {
        if (!isConfigured || isIdentifying) {
            return;
        }
        final String cisUrl = cisUrlProvider.get();
        if (TextUtils.isEmpty(cisUrl)) {
            try {
                Log.w("PULSE", "Identification routine disabled because URL unknown.");
            } catch (Exception ignored) {
            }
            return;
        }
        final Identity identity = identityDao.getOldestNotReady();
        if (identity == null) {
            return;
        }
        isIdentifying = true;
        networkTaskManager.enqueue(new Task() {
            @Override
            public int executeWithConnection() {
                Identity identified = fetchIdentity(cisUrl, identity);
                if (identified == null) {
                    return 2;
                }
                identityDao.update(identified);
                isIdentifying = false;
                for (Listener listener : listeners) {
                    listener.onIdentificationDone();
                }
                identify();
                return 1;
            }
        });
    }

    /**
     * Asks the identity server for the identity's ids; null when it could not be reached or its
     * answer lacks them.
     */
    @Nullable
    private Identity fetchIdentity(@NonNull String cisUrl, @NonNull Identity identity) {
        JsonObject request = new JsonObject();
        request.addProperty("clientId", clientId);
        request.addProperty("environmentId", identity.environmentId);
        request.addProperty("userId", identity.userId);
        if (identity.doTrackingApp != Identity.UNKNOWN) {
            request.addProperty("doTracking", identity.doTrackingApp == Identity.ALLOW);
        }
        Request call = new Request.Builder()
            .url(cisUrl + "api/v1/identify")
            .post(RequestBody.create(APPLICATION_JSON, request.toString()))
            .build();
        try (Response response = okHttpClient.newCall(call).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String environmentId = text(answer.get("environmentId"));
            String jweToken = text(answer.get("jwe"));
            if (TextUtils.isEmpty(environmentId) || TextUtils.isEmpty(jweToken)) {
                return null;
            }
            JsonElement doTracking = answer.get("doTracking");
            int doTrackingCis = doTracking == null || doTracking.isJsonNull()
                ? Identity.UNKNOWN
                : doTracking.getAsBoolean() ? Identity.ALLOW : Identity.DENY;
            return new Identity(identity.id, identity.changeType, environmentId, identity.userId, jweToken,
                identity.doTrackingApp, doTrackingCis, true);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private static String text(@Nullable JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public interface Listener {

        void onIdentificationDone();
    }
}
