/*
 * Supplies the my-ads titles, description and images to the shared empty-list and error-list
 * composables.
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
fun MAMyAdsListEmptyContent() {
    MAListEmptyContent(
        title = annotatedStringResource(R.string.my_ads_list_empty_title),
        description = annotatedStringResource(R.string.my_ads_list_empty_description),
        iconResId = ComponentsR.drawable.img_no_tienes_anuncios,
    )
}

@Composable
fun MAMyAdsListErrorContent(state: MAListState.Error) {
    // The error state is rebuilt from the incoming error and retry handler, so the shared view
    // shows that error and its retry calls back into the same handler.
    MAListErrorContent(
        title = annotatedStringResource(R.string.my_ads_list_error_title),
        iconResId = R.drawable.img_tranquilidad,
        state = MAListState.Error(state.error, state.retryHandler),
    )
}
