package com.oblera.knocker.android.storage;

/**
 * Storage of the notifications that Knocker received, set through KnockerConfig.withNotificationsStorage.
 */
public interface KnockerStorage {
}
