/*
 * Holds ads per campaign, the campaigns to show in order, and the header's index among them; the
 * defaults show nothing.
 */
package com.alberio.home.v2.promotedContent

import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.ui.carousel.AdCarouselItemViewModel

data class HomePromotedContentUiState(
    val adsByCampaign: Map<RecommendedCampaignType, List<AdCarouselItemViewModel>> = emptyMap(),
    val visibleCampaigns: List<RecommendedCampaignType> = emptyList(),
    val headerPosition: Int = 0
)
