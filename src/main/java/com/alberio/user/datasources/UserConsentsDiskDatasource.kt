/*
 * Caches one user's consent list in reactive storage under one fixed key, tagged with its user id
 * and save time. A read returns the list only for the same user within the age limit; otherwise
 * the entry is removed and the read fails.
 */
package com.alberio.user.datasources

import com.alberio.core.dates.Time
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.user.data.UserConsent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UserConsentsDiskDatasource(
    private val storage: ReactiveStorageComponent,
    private val time: Time,
) {

    private val userConsentsKey = "userConsentsKey"
    /**
     * Equals 86,400,000, which spans one day only if time.now() counts milliseconds.
     */
    private val maxAgeOfCache = 1000 * 60 * 60 * 24 // one day

    fun getUserConsents(userId: String): Single<List<UserConsent>> {
        return storage.get(
            key = userConsentsKey,
            classOfT = UserConsentsCache::class.java,
        )
            .map {
                if (it.cachedValueIsStillValid(userId)) {
                    it
                } else {
                    // Waits inside map until removal finishes, then the exception makes the
                    // returned Single fail instead of emitting a stale or foreign list.
                    clearCachedUserConsents().blockingAwait()
                    throw NoSuchElementException()
                }
            }
            .map { it.userConsents }
    }

    fun updateUserConsents(userId: String, userConsents: List<UserConsent>): Completable {
        // Overwrites any earlier entry, including another user's, and restarts its age from now.
        return storage.put(userConsentsKey, UserConsentsCache(userConsents, time.now(), userId))
    }

    fun clearCachedUserConsents(): Completable = storage.remove(key = userConsentsKey)

    private fun UserConsentsCache.cachedValueIsStillValid(userId: String): Boolean {
        // One key holds one user's entry, so another user's read is a miss even when fresh.
        return if (this.userId != userId) {
            false
        } else {
            !cacheIsOlder(savedAt)
        }
    }

    /**
     * Strictly greater, so an entry exactly maxAgeOfCache old still counts as valid.
     */
    private fun cacheIsOlder(savedAt: Long) = time.now() - savedAt > maxAgeOfCache

    data class UserConsentsCache(
        val userConsents: List<UserConsent>,
        val savedAt: Long,
        val userId: String,
    )
}
