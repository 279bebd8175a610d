/*
 * Renders a spaced column with one recommended-ads carousel per visible campaign from the view
 * model's state, placing the home header among them and sending favourite toggles back by
 * campaign.
 */
package com.alberio.home.v2.promotedContent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.alberio.home.logic.HomeSearch
import com.alberio.home.v2.header.HomeHeader
import com.alberio.home.v2.recommendedAds.RecommendedAds

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun HomePromotedContent(search: HomeSearch?) {
    val model = koinViewModel<HomePromotedContentViewModel>()
    val state = model.state.collectAsState()

    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header goes right before the carousel whose index equals headerPosition; with three
        // campaigns and position 1 it sits between the first and second.
        state.value.visibleCampaigns.forEachIndexed { index, type ->
            if (index == state.value.headerPosition) HomeHeader(true)
            RecommendedAds(
                search,
                type,
                index == 0,
                state.value.adsByCampaign[type].orEmpty(),
                { adId: String, isFavorite: Boolean ->
                    model.updateFavoriteStatus(type, adId, isFavorite)
                }
            )
        }
        // This covers what the loop misses: with no campaigns, or a position at or past the end (3
        // of 3), the header is drawn once at the bottom.
        if (state.value.visibleCampaigns.isEmpty() || state.value.headerPosition >= state.value.visibleCampaigns.size) {
            HomeHeader(true)
        }
    }
}
