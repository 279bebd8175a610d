/*
 * Builder-style settings handed to KnockerInstance: the backend URL, which is parsed and checked
 * once in the constructor, plus optional handlers, a token callback, storage and a list of event
 * trackers. Every with and add method changes this object and returns it so calls can be chained.
 * The handler map and tracker list are created in the constructor, so adders never meet null. The
 * getters return those same live collections rather than copies.
 */
package com.oblera.knocker.android;

import com.oblera.knocker.android.storage.KnockerStorage;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Configurator for the KnockerInstance
 */
public class KnockerConfig {

    private final HttpUrl baseUrl;
    private Map<String, KnockerNotificationHandler> knockerNotificationHandlerList;
    private List<KnockerEventTracker> eventTrackers;
    private KnockerTokenManagerCallback knockerTokenManagerCallback;
    private KnockerNotificationHandler defaultKnockerNotificationHandler;
    private FallbackNotificationHandler fallbackNotificationHandler;
    private KnockerStorage knockerStorage;


    public KnockerConfig() {
        // The no-argument constructor delegates to the String constructor with the default
        // backend, so it gets the same validation and collection setup.
        this("https://notifications.example");
    }

    public KnockerConfig addNotificationEventTracker(KnockerEventTracker eventTracker) {
        eventTrackers.add(eventTracker);
        return this;
    }

    /**
     * Get the base HttpUrl of the backend
     */
    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public KnockerNotificationHandler getDefaultKnockerNotificationHandler() {
        return defaultKnockerNotificationHandler;
    }

    /**
     * Get the list for {@link KnockerEventTracker}
     */
    public List<KnockerEventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public FallbackNotificationHandler getFallbackNotificationHandler() {
        return fallbackNotificationHandler;
    }

    public Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
        return knockerNotificationHandlerList;
    }

    public KnockerStorage getKnockerStorage() {
        return knockerStorage;
    }

    public KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
        return knockerTokenManagerCallback;
    }

    public KnockerConfig withFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
        return this;
    }

    public KnockerConfig withNotificationHandler(KnockerNotificationHandler knockerNotificationHandler) {
        this.defaultKnockerNotificationHandler = knockerNotificationHandler;
        return this;
    }

    public KnockerConfig withNotificationHandlerFor(String notificationClass, KnockerNotificationHandler knockerNotificationHandler) {
        // Keys are matched in a HashMap, so registering a second handler for the same key replaces
        // the first.
        this.knockerNotificationHandlerList.put(notificationClass, knockerNotificationHandler);
        return this;
    }

    public KnockerConfig withNotificationsStorage(KnockerStorage knockerStorage) {
        this.knockerStorage = knockerStorage;
        return this;
    }

    public KnockerConfig withTokenManagerCallback(KnockerTokenManagerCallback knockerTokenManagerCallback) {
        this.knockerTokenManagerCallback = knockerTokenManagerCallback;
        return this;
    }

    /**
     * @param baseUrl baseUrl of Knocker backend
     */
    public KnockerConfig(String baseUrl) {
        // HttpUrl.parse returns null instead of throwing for malformed input, such as a string
        // with no http or https scheme. That null is turned into IllegalArgumentException below.
        this.baseUrl = HttpUrl.parse(baseUrl);

        if (this.baseUrl == null) {
            throw new IllegalArgumentException("Knocker URL is not valid: " + baseUrl);
        }

        // These must exist before any adder runs, since addNotificationEventTracker and
        // withNotificationHandlerFor write into them directly.
        this.knockerNotificationHandlerList = new HashMap<>();
        this.eventTrackers = new ArrayList<>();
    }
}
