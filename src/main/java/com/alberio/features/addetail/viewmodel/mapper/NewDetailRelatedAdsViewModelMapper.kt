/*
 * Builds the related-ads carousel state for an ad, or null when the related list is empty. Every
 * related ad becomes a carousel item via toCarouselViewModel, and the carousel gets a localized
 * title, a null second argument and the fixed INFO_LINK.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isJobCategory
import com.alberio.ad.isServicesCategory
import com.alberio.core.android.extensions.ResString
import com.alberio.domain.detail.RelatedAd
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailRelatedAdsState
import com.alberio.ui.carousel.AdCarouselViewModel
import org.jetbrains.annotations.VisibleForTesting

internal class NewDetailRelatedAdsViewModelMapper {
    operator fun invoke(
        adDetail: AdDetail,
        relatedAds: List<RelatedAd>,
    ): NewDetailRelatedAdsState? {
        return if (relatedAds.isNotEmpty()) {
            val relatedAdsTitle = ResString(R.string.new_detail_label_related_ads)
            // index is the zero-based position in relatedAds, so the third related ad gets 2;
            // price visibility comes from the viewed ad, hidden for all items when it is a job or
            // services ad.
            val relatedAdItems = relatedAds.mapIndexed { idx, it ->
                it.toCarouselViewModel(
                    index = idx,
                    shouldPriceBeVisible = !adDetail.isJobCategory() && !adDetail.isServicesCategory(),
                )
            }
            val adCarouselViewModel = AdCarouselViewModel(
                relatedAdsTitle,
                null,
                INFO_LINK,
                relatedAdItems,
            )
            NewDetailRelatedAdsState(adCarouselViewModel)
        } else {
            null
        }
    }

    companion object {
        @VisibleForTesting
        const val INFO_LINK =
            "https://www.adsite.example/legal/condiciones-uso?platform=android&hideFooter=true&hideHeader=true#publicidad"
    }
}
