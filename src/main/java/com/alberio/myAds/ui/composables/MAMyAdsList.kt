/*
 * Composable wrappers that fill the shared list error and empty components with My Ads texts and
 * images, one for each case: an error, and empty active, paused and sold lists.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import com.alberio.ads.R
import com.alberio.components.ui.R as ComponentsR
import com.alberio.components.ui.composables.MAListEmptyContent
import com.alberio.components.ui.composables.MAListErrorContent
import com.alberio.components.ui.composables.MAListState
import com.alberio.components.ui.composables.res.annotatedStringResource

@Composable
fun MAMyAdsListErrorContent(state: MAListState.Error) {
    // The caller's error state is passed through unchanged to the shared component.
    MAListErrorContent(
        title = annotatedStringResource(R.string.my_ads_list_error_title),
        image = R.drawable.img_tranquilidad,
        state = state
    )
}

@Composable
fun MAMyAdsListActiveEmptyContent(state: MAListState.Empty) {
    // Only the active variant takes its empty state from the caller; the paused and sold variants
    // build their own.
    MAListEmptyContent(
        title = annotatedStringResource(R.string.my_ads_list_active_empty_title),
        description = annotatedStringResource(R.string.my_ads_list_active_empty_description),
        image = ComponentsR.drawable.img_no_tienes_anuncios,
        state = state
    )
}

@Composable
fun MAMyAdsListPausedEmptyContent() {
    // A new default Empty state is created on each call, so no caller state reaches this list.
    MAListEmptyContent(
        title = annotatedStringResource(R.string.my_ads_list_paused_empty_title),
        description = annotatedStringResource(R.string.my_ads_list_paused_empty_description),
        image = ComponentsR.drawable.img_no_tienes_anuncios,
        state = MAListState.Empty()
    )
}

@Composable
fun MAMyAdsListSoldEmptyContent() {
    // Uses the same new default state as the paused variant, with the sold texts.
    MAListEmptyContent(
        title = annotatedStringResource(R.string.my_ads_list_sold_empty_title),
        description = annotatedStringResource(R.string.my_ads_list_sold_empty_description),
        image = ComponentsR.drawable.img_no_tienes_anuncios,
        state = MAListState.Empty()
    )
}
