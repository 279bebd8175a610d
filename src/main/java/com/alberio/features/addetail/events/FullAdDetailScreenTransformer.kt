/*
 * Turns an AdDetailScreen tracking event into a FullAdDetailScreen. It loads the ad and its
 * shipping service type in parallel, looks up the category tree for the ad's category, and marks
 * whether the shipping type is MA_EXPRESS. apply casts without checking, so it relies on appliesTo
 * being checked first.
 */
package com.alberio.features.addetail.events

import com.alberio.ad.repo.AdRepository
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.tracking.screens.FullAdDetailScreen
import io.reactivex.rxjava3.core.Single

class FullAdDetailScreenTransformer(
    private val adRepository: AdRepository,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase,
    private val localCategoryRepository: LocalCategoryRepository
) : TrackingScreenTransformer {
    override fun appliesTo(trackingScreen: TrackingScreen): Boolean {
        return trackingScreen is AdDetailScreen
    }

    override fun apply(trackingScreen: TrackingScreen): Single<TrackingScreen> {
        val screen = trackingScreen as AdDetailScreen

        // zip emits only after both sources succeed. An error from either one fails the result.
        return Single.zip(
            adRepository.getAdDetail(screen.adId),
            getShippingServiceTypeUseCase.invoke(screen.adId)
        ) { ad, shippingServiceType ->
            val categoryTree = localCategoryRepository.getCategoryTree(ad.categoryId.toString())

            FullAdDetailScreen(
                ad.id,
                ad.title,
                categoryTree.toTrackingCategoryTree(),
                shippingServiceType == ShippingServiceType.MA_EXPRESS
            )
        }
    }
}
