/*
 * Opens the share flow for an ad by its id. It first loads the ad detail from the repository, then
 * builds share parameters from the ad's title and an absolute link, and finally hands them to the
 * navigator. The link is the environment's base URL joined to the ad's relative url. Everything
 * runs inside one Completable.
 */
package com.alberio.domain.ad

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.environment.EnvironmentRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.shareAd.AdShareNavigationParamsBuilder
import io.reactivex.rxjava3.core.Completable

class ShareAdUseCase(
    private val adRepository: AdRepository,
    private val environmentRepository: EnvironmentRepository,
    private val navigator: Navigator,
    private val adShareNavigationParamsBuilder: AdShareNavigationParamsBuilder,
) {

    operator fun invoke(adId: String, navigationAwareComponent: NavigationAwareComponent): Completable {
        // Navigation only starts after the detail fetch succeeds; if the fetch errors, the
        // returned Completable errors and no share screen opens.
        return adRepository.getAdDetail(adId)
            .flatMapCompletable { ad ->
                navigateToShare(ad, navigationAwareComponent)
            }
    }

    private fun navigateToShare(adDetail: AdDetail, navigationAwareComponent: NavigationAwareComponent): Completable =
        completableNavigation {
            val browserUrl = environmentRepository.monolithBaseUrl.removeSuffix("/")

            navigator.navigateToShare(
                component = navigationAwareComponent,
                shareNavigationParams = adShareNavigationParamsBuilder.build(
                    adTitle = adDetail.info.title,
                    adUrl = browserUrl + adDetail.info.url,
                ),
            )
        }
}
