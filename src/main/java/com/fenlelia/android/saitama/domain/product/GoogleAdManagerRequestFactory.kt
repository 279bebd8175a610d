/*
 * Builds an Ad Manager request that carries the given segmentation as custom targeting. When the
 * PPID feature flag is on, it also carries the advertising user's aauid as the publisher-provided
 * id.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal class GoogleAdManagerRequestFactory(
    private val experimentationProvider: ExperimentationProvider,
    private val fenleliaAdvertisingUserRepository: FenleliaAdvertisingUserRepository,
) {

    fun createRequest(targeting: Segmentation): AdManagerAdRequest {
        val adManagerAdRequestBuilder = AdManagerAdRequest.Builder()

        val adObjectRequestBuilder = adManagerAdRequestBuilder.addCustomTargeting(targeting)

        // If the user is missing, the aauid is missing or the repository throws, the request is
        // built without a PPID.
        if (experimentationProvider.isFeatureEnabled(LibFeatureFlag.SEND_PPID_FEATURE_FLAG)) {
            val advertisingUser = getFenleliaAdvertisingUser()
            advertisingUser?.aauid?.let { aauid ->
                adObjectRequestBuilder.setPublisherProvidedId(aauid.value)
            }
        }
        return adObjectRequestBuilder.build()
    }

    /**
     * runCatching turns any exception from the repository into null, so a repository failure
     * cannot stop request creation.
     */
    private fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser? = runCatching {
        fenleliaAdvertisingUserRepository.getFenleliaAdvertisingUser()
    }.getOrNull()
}
