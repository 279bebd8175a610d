/*
 * Offers expiring key-value storage as a reactive API. get first asks ValueExpirationStore for the
 * key's status: an expired key yields defaultValue or fails with StorageValueNotFound, and any
 * other status reads from Prefser, primitives included. Writes and removals run only when their
 * Completable is subscribed.
 */
package com.alberio.storage

import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.storage.extensions.getIncludingPrimitiveValues
import com.alberio.storage.extensions.removeBlocking
import com.alberio.storage.internal.ExpirationStatus
import com.alberio.storage.internal.ValueExpirationStore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ReactiveStorageComponentImpl(
    private val valueExpirationStore: ValueExpirationStore,
    private val prefser: Prefser
) : ReactiveStorageComponent {

    override fun <T : Any> get(key: String, classOfT: Class<T>, defaultValue: T?): Single<T> {
        return valueExpirationStore
            .isKeyExpired(key)
            .flatMap { expirationStatus ->
                when (expirationStatus) {
                    ExpirationStatus.EXPIRED -> returnDefaultValueIfPresent(defaultValue, key)
                    else -> prefser.getIncludingPrimitiveValues(key, classOfT, defaultValue)
                }
            }
    }

    override fun <T : Any> put(key: String, valueToStore: T): Completable {
        return Completable.fromAction { prefser.put(key, valueToStore) }
    }

    override fun <T : Any> put(key: String, ttl: Long, valueToStore: T): Completable {
        // andThen subscribes to saveExpirationKey only after the value write completes, so a
        // failed write saves no expiry.
        return put(key, valueToStore).andThen(valueExpirationStore.saveExpirationKey(key, ttl))
    }

    override fun remove(key: String): Completable {
        return Completable.fromAction {
            prefser.removeBlocking(key)
            valueExpirationStore.removeExpirationKey(key)
        }
    }

    /**
     * For example, an expired key with defaultValue 0 emits 0; with a null default it errors
     * instead of returning null as the blocking variant does.
     */
    private fun <T : Any> returnDefaultValueIfPresent(defaultValue: T?, key: String): Single<T> {
        return defaultValue
            ?.let { Single.just(it) }
            ?: valueNotFound(key)
    }

    private fun <T : Any> valueNotFound(key: String): Single<T> =
        Single.error(StorageValueNotFound(key))
}
