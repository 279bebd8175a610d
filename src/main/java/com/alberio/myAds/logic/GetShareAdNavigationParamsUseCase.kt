/*
 * Builds share-screen navigation parameters for an ad. It suspends until the repository yields the
 * ad's detail, then hands the detail's title and an absolute link to the share params builder. The
 * link is the environment's base URL with the ad's own url appended.
 */
package com.alberio.myAds.logic

import com.alberio.ad.repo.AdRepository
import com.alberio.core.usecase.UseCase
import com.alberio.environment.EnvironmentRepository
import com.alberio.navigation.shareAd.AdShareNavigationParamsBuilder
import com.alberio.navigation.shareAd.ShareNavigationParams

import kotlinx.coroutines.rx3.await

internal class GetShareAdNavigationParamsUseCase(
    private val adRepository: AdRepository,
    environmentRepository: EnvironmentRepository,
    private val adShareNavigationParamsBuilder: AdShareNavigationParamsBuilder,
) : UseCase() {
    /**
     * Slashes are trimmed from both ends once, at construction. A base of "base/" joined with an
     * ad url "/ad/7" therefore gives "base/ad/7", with no doubled separator.
     */
    private val domain = environmentRepository.monolithBaseUrl.trim('/')

    suspend fun execute(adId: String): ShareNavigationParams = execute {
        val adDetail = adRepository.getAdDetail(adId).await()
        adShareNavigationParamsBuilder.build(
            adTitle = adDetail.info.title,
            adUrl = domain + adDetail.info.url,
        )
    }
}
