/*
 * Tracks a time-to-live for values stored in Prefser by writing two companion entries per key: one
 * holds the save instant and one holds the lifetime. A check reads both entries and compares their
 * sum with the current time. On expiry, it deletes the value together with both companion entries.
 */
package com.alberio.storage.internal

import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.core.dates.Time
import com.alberio.storage.extensions.getLong
import com.alberio.storage.extensions.removeBlocking

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ValueExpirationStore(private val time: Time, private val prefser: Prefser) {

    fun isKeyExpired(key: String): Single<ExpirationStatus> {
        return Single.fromCallable { isKeyExpiredBlocking(key) }
    }

    fun saveExpirationKeyBlocking(key: String, expirationTime: Long) {
        prefser.put(getInsertedDateKey(key), time.now())
        prefser.put(getTTLKeyFor(key), expirationTime)
    }

    fun removeExpirationKey(key: String) {
        prefser.removeBlocking(getTTLKeyFor(key))
        prefser.removeBlocking(getInsertedDateKey(key))
    }

    fun saveExpirationKey(key: String, expirationTime: Long): Completable = Completable.fromAction {
        saveExpirationKeyBlocking(key, expirationTime)
    }

    /**
     * A missing or zero lifetime means the key never expires. An expired key is deleted as a side
     * effect, so later reads find nothing.
     */
    fun isKeyExpiredBlocking(key: String): ExpirationStatus {
        val ttlForKey = prefser.getLong(getTTLKeyFor(key), 0)
        if (ttlForKey == 0L) return ExpirationStatus.NOT_EXPIRED

        val ttlStatus = getTTLStatus(key, ttlForKey)

        return when (ttlStatus) {
            ExpirationStatus.EXPIRED -> {
                removeExpiredKey(key)
                ttlStatus
            }
            ExpirationStatus.NOT_EXPIRED -> ttlStatus
        }
    }

    private fun getTTLStatus(key: String, ttlForKey: Long): ExpirationStatus {
        val insertedInstant = prefser.getLong(getInsertedDateKey(key), 0)
        // The lifetime must use the same unit as time.now(). For example, a value saved at 1000
        // with lifetime 500 stays valid while now is below 1500 and expires at exactly 1500.
        return if (insertedInstant + ttlForKey > time.now()) ExpirationStatus.NOT_EXPIRED else ExpirationStatus.EXPIRED
    }

    private fun removeExpiredKey(key: String) {
        prefser.removeBlocking(key)
        removeExpirationKey(key)
    }

    private fun getTTLKeyFor(key: String): String = key + "_ttl"

    private fun getInsertedDateKey(key: String): String = key + "_date"
}
