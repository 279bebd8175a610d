/*
 * Stores values synchronously in Prefser-backed preferences, with optional expiry tracked by
 * ValueExpirationStore. A put with ttl records the expiry before it writes the value, and remove
 * or prefix clearing deletes both the value and its expiry entry.
 */
package com.alberio.storage

import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.core.storage.BlockingStorageComponent
import com.alberio.storage.internal.ExpirationStatus
import com.alberio.storage.internal.ValueExpirationStore

class BlockingStorageComponentImpl(
    private val prefser: Prefser,
    private val valueExpirationStore: ValueExpirationStore
) : BlockingStorageComponent {

    override fun <T : Any> get(key: String, classOfT: Class<T>, defaultValue: T?): T? {
        // An expired key returns null even when defaultValue is non-null, so callers cannot tell
        // expiry from absence.
        return if (valueExpirationStore.isKeyExpiredBlocking(key) == ExpirationStatus.EXPIRED) {
            null
        } else {
            prefser.get(key, classOfT, defaultValue)
        }
    }

    override fun <T : Any> put(key: String, valueToStore: T) {
        prefser.put(key, valueToStore)
    }

    override fun <T : Any> put(key: String, valueToStore: T, ttl: Long) {
        valueExpirationStore.saveExpirationKeyBlocking(key, ttl)
        prefser.put(key, valueToStore)
    }

    fun remove(key: String) {
        prefser.remove(key)
        valueExpirationStore.removeExpirationKey(key)
    }

    override fun clearAllKeysStartingWith(keyPrefix: String) {
        // filterKeys copies the matching entries into a new map, so calling remove() inside
        // forEach never alters the map being iterated.
        prefser
            .preferences
            .all
            .filterKeys { it.startsWith(keyPrefix) }
            .forEach { remove(it.key) }
    }
}
