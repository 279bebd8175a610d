/*
 * Holds reusable lazy-list item content and preview lambdas for the home ad list. The skeleton and
 * empty-case lambdas take a LazyItemScope receiver so they can be passed as list item content, and
 * the empty case resolves its message and description strings before building GenericEmptyCase.
 * Each preview builds a HomeAdListUiState for one case, wraps it in mutableStateOf with NoOp
 * interactions, and hands the resulting HomeAdListState to homeAdList inside a LazyColumn.
 */
package com.alberio.home.v2.adList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.views.GenericEmptyCase
import com.alberio.home.R
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.adList.ui.compose.SkeletonSmallRow
import com.alberio.ui.adCards.composables.misc.MiscAdCardExamples

/** Placeholder row shown while the ad list is loading. */
internal val skeletonAdItem: @Composable LazyItemScope.() -> Unit = {
    SkeletonSmallRow()
}

/** Empty case shown when there are no ads to list. */
internal val emptyAdsItem: @Composable LazyItemScope.() -> Unit = {
    val description = string(R.string.empty_case_ads_description)
    val message = string(R.string.empty_case_ads_message)
    GenericEmptyCase(Modifier.padding(16.dp), R.drawable.img_no_ads_v3, message, description)
}

/**
 * Uses a HomeAdListUiState built with no arguments, so it shows what homeAdList renders when no
 * ads are passed and no flags are set.
 */
internal val homeAdListEmptyPreview: @Composable () -> Unit = {
    LazyColumn {
        homeAdList(
            HomeAdListState(
                mutableStateOf(HomeAdListUiState()),
                HomeAdListUiInteractions.NoOp,
            )
        )
    }
}

internal val homeAdListWithAdsPreview: @Composable () -> Unit = {
    LazyColumn {
        // Builds five ads, each with its own freshly built example card state and the Highlighted
        // type, so the list has several rows.
        val ads = List(5) {
            val miscAdCard = MiscAdCardExamples.newMiscAdCardUiStateExample()
            HomeAdListUiState.HomeAd(HighlightType.Highlighted, null, miscAdCard)
        }
        val uiState = mutableStateOf(HomeAdListUiState(adList = ads))
        homeAdList(HomeAdListState(uiState, HomeAdListUiInteractions.NoOp))
    }
}

/**
 * Only isLoading is set, so this shows the loading branch.
 */
internal val homeAdListLoadingPreview: @Composable () -> Unit = {
    LazyColumn {
        homeAdList(
            HomeAdListState(
                mutableStateOf(HomeAdListUiState(loadingFirstPage = true)),
                HomeAdListUiInteractions.NoOp,
            )
        )
    }
}

internal val homeAdListErrorPreview: @Composable () -> Unit = {
    LazyColumn {
        homeAdList(
            HomeAdListState(
                mutableStateOf(HomeAdListUiState(errorFirstPage = true)),
                HomeAdListUiInteractions.NoOp,
            )
        )
    }
}
