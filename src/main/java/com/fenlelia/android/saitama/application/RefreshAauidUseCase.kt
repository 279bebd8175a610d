/*
 * Refreshes a stored advertising user id (AAUID) in the background. `execute` launches work on an
 * IO scope, checks a feature flag, and only then calls `refreshAauid`. That method gathers the
 * current user ids concurrently and compares them, the consent and the expiry with the stored
 * user. When anything differs it asks the repository for a new AAUID and saves it if allowed. A
 * stored user is deleted whenever consent forbids storing cookies, and every error is caught and
 * logged.
 */
package com.fenlelia.android.saitama.application

import android.util.Log

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidRequest
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser
import com.fenlelia.android.saitama.domain.usersync.userid.UserId
import com.fenlelia.android.saitama.infrastructure.google.identifier.GoogleAdvertisingIdentifierRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RefreshAauidUseCase(
    private val iabUserConsentRepository: IabUserConsentRepository,
    private val fenleliaAdvertisingAppUserProvider: FenleliaAdvertisingAppUserProvider,
    private val fenleliaAdvertisingUserRepository: FenleliaAdvertisingUserRepository,
    private val saitamaClientExperimentationProvider: SaitamaClientExperimentationProvider,
    private val googleAdvertisingIdentifierRepository: GoogleAdvertisingIdentifierRepository,
) {
    /**
     * Every `execute` call launches a new job in this scope, and nothing in this class cancels it.
     */
    private val refreshAauidCorutineScopeScope = CoroutineScope(Dispatchers.IO)

    /**
     * `coroutineScope` ties the two `async` children to this call, so a failure in either one
     * cancels the other and propagates to `execute`.
     */
    private suspend fun refreshAauid() = coroutineScope {
        // The stored user is read before the ids are fetched and may be null when none has been
        // saved.
        val fenleliaAdvertisingUser = fenleliaAdvertisingUserRepository.getFenleliaAdvertisingUser()

        // Both lookups run concurrently, and awaiting them one after the other still waits for
        // both.
        val deferredAaid: Deferred<String?> = async { googleAdvertisingIdentifierRepository.getAdvertisingId() }
        val deferredFenleliaAdvertisingUser: Deferred<FenleliaAdvertisingAppUser> = async { fenleliaAdvertisingAppUserProvider.getFenleliaAdvertisingUser() }

        val advertisingId = deferredAaid.await()
        val fenleliaAdvertisingAppUser = deferredFenleliaAdvertisingUser.await()
        // `listOfNotNull` drops absent ids. For example, a null advertising id, userId "x", a null
        // email and anonymousId "y" give `[Sdrn("x"), SegmentAnonymousId("y")]`.
        val userIds = listOfNotNull(
            advertisingId?.let { UserId.Aaid(it) },
            fenleliaAdvertisingAppUser.userId?.let { UserId.Sdrn(it) },
            fenleliaAdvertisingAppUser.email?.let { UserId.Email(it) },
            fenleliaAdvertisingAppUser.anonymousId?.let { UserId.SegmentAnonymousId(it) },
        )

        // An early return here also skips the consent read and the deletion step at the end.
        if (userIds.isEmpty()) {
            Log.d("Saitama", "UserIds is empty")
            return@coroutineScope
        }
        val iabUserConsent = iabUserConsentRepository.getUserConsent()

        val aauidConsent = AauidConsent.fromUserConsent(iabUserConsent)

        // The null check comes first, so the later calls only run on an existing user. A refresh
        // happens if the stored user is expired, its consent differs or its ids differ.
        val shouldRefreshApplicationUserId = fenleliaAdvertisingUser == null ||
            fenleliaAdvertisingUser.isExpired() ||
            !fenleliaAdvertisingUser.hasSameConsent(aauidConsent) ||
            !fenleliaAdvertisingUser.hasSameUserIds(userIds)

        if (shouldRefreshApplicationUserId) {
            Log.d("Saitama", "Refreshing AAUID From $fenleliaAdvertisingUser")
            // The previous AAUID is sent when one exists; otherwise null is sent.
            val refreshAauidResponse = fenleliaAdvertisingUserRepository.refreshAauid(
                refreshAauidRequest = RefreshAauidRequest(
                    aauid = fenleliaAdvertisingUser?.aauid,
                    userIds = userIds,
                    userConsent = aauidConsent,
                ),
            )

            // Without cookie consent a valid response is not saved, and the deletion step below
            // runs as well.
            if (refreshAauidResponse.aauid.isValid() && aauidConsent.storeCookies) {
                val aauidToStore = FenleliaAdvertisingUser(
                    aauid = refreshAauidResponse.aauid,
                    consent = aauidConsent,
                    userIds = userIds,
                )
                Log.d("Saitama", "Saving new aauid $aauidToStore")
                fenleliaAdvertisingUserRepository.saveFenleliaAdvertisingUser(
                    fenleliaAdvertisingUser = aauidToStore,
                )
            }
        } else {
            Log.d("Saitama", "AAUID is up to date")
        }
        // This runs whether or not a refresh happened, so a stored user is removed even when it
        // was judged up to date.
        if (!aauidConsent.storeCookies) {
            Log.d("Saitama", "Deleting AAUID")
            fenleliaAdvertisingUserRepository.deleteFenleliaAdvertisingUser()
        }
    }

    /**
     * Returns immediately, and the work runs on an IO thread.
     */
    fun execute() {
        refreshAauidCorutineScopeScope.launch {
            try {
                // `runBlocking` holds the IO thread until the block ends. `return@runBlocking`
                // leaves only the block, so the success log below is also written when the flag is
                // disabled.
                runBlocking {
                    val sendPpidFeatureFlagEnabled = saitamaClientExperimentationProvider.isFeatureEnabled(
                        LibFeatureFlag.SEND_PPID_FEATURE_FLAG.id,
                    )
                    if (!sendPpidFeatureFlagEnabled) {
                        Log.d("Saitama", "Feature flag is disabled. Exiting RefreshAauidUseCase")
                        return@runBlocking
                    }
                    refreshAauid()
                }
                Log.d("Saitama", "AAUID refreshed successfully")
            } catch (e: Throwable) {
                Log.e("Saitama", "Error refreshing AAUID", e)
            }
        }
    }
}
