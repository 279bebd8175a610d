/*
 * Keeps values in an in-memory map, and put writes only when its returned Completable is
 * subscribed.
 */
package com.alberio.storage

import io.reactivex.rxjava3.core.Completable

class MemoryStorage {

    val cache: MutableMap<String, Any> = mutableMapOf()

    fun put(key: String, valueToStore: Any): Completable {
        return Completable.fromAction { cache[key] = valueToStore }
    }
}
