/*
 * Wraps related ads in a titled carousel for the detail screen, returning null for an empty list
 * so no carousel is built.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.core.android.extensions.ResString
import com.alberio.domain.detail.RelatedAd
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsViewModel
import com.alberio.ui.carousel.AdCarouselViewModel

class DetailRelatedAdsViewModelMapper {

    operator fun invoke(relatedAds: List<RelatedAd>): DetailRelatedAdsViewModel? =
        relatedAds.takeIf { it.isNotEmpty() }?.let {
            DetailRelatedAdsViewModel(
                AdCarouselViewModel(
                    ResString(R.string.detail_label_related_ads),
                    null,
                    null,
                    it.mapIndexed { currentIndex, ad ->
                        ad.toCarouselViewModel(currentIndex)
                    }
                )
            )
        }
}
