package com.oblera.knocker.android;

/**
 * Told when the first push token is saved and when a later one replaces it.
 */
public interface KnockerTokenManagerCallback {
    void onTokenGenerated(String token);

    void onTokenRefreshed(String oldToken, String newToken);
}
