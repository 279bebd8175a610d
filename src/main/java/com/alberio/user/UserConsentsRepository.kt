/*
 * Serves a user's consents from a disk cache backed by the privacy service. Network fetches
 * overwrite the cached copy, and cache misses fall back to the network. Updates go to the service
 * and then clear the cache, so the next cached read refetches.
 */
package com.alberio.user

import com.alberio.user.data.UserConsent
import com.alberio.user.data.UserConsentRequest
import com.alberio.user.datasources.UserConsentsDiskDatasource
import com.alberio.user.services.PrivacyService

import kotlinx.coroutines.rx3.await

class UserConsentsRepository(
    private val privacyService: PrivacyService,
    private val userConsentsDiskDatasource: UserConsentsDiskDatasource
) {

    private suspend fun fetchUserConsentsFromNetwork(userId: String): List<UserConsent> {
        return privacyService.getConsentConditions(userId)
            .toUserConsents()
            .also { userConsentsDiskDatasource.updateUserConsents(userId, it).blockingAwait() }
    }

    suspend fun getUserConsents(userId: String, useCache: Boolean): List<UserConsent> {
        return when {
            !useCache -> fetchUserConsentsFromNetwork(userId)
            else -> {
                try {
                    userConsentsDiskDatasource.getUserConsents(userId).await()
                } catch (exception: NoSuchElementException) {
                    fetchUserConsentsFromNetwork(userId)
                }
            }
        }
    }

    suspend fun updateUserConsents(userId: String, userConsents: List<UserConsentRequest>) {
        privacyService.updateConsents(userId, userConsents.toConsentsHttpRequest())
        // The cache is cleared only after updateConsents returns, so a failed update leaves the
        // old cached consents in place.
        userConsentsDiskDatasource.clearCachedUserConsents()
    }
}
