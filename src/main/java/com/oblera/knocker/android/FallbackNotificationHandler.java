package com.oblera.knocker.android;

/**
 * Handles the received push messages that are no Knocker notifications.
 */
public interface FallbackNotificationHandler {
}
