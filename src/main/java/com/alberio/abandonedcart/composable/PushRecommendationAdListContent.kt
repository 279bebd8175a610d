/*
 * Renders recommended ads as one scrolling, padded column: a header built from the title, origin
 * and ad count, followed by one small card row per ad.
 */
package com.alberio.abandonedcart.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.adList.ui.compose.SmallAdCardRow
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator

@Composable
fun PushRecommendationAdListContent(
    adList: List<AdListRow.AdCard>,
    title: String?,
    itemActionHandler: AdListItemActionHandler,
    origin: PushRecommendationAdListNavigator.Origin,
    showActionButtons: Boolean,
    isContactButtonEnabled: Boolean
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
    ) {
        // The header is a single lazy item ahead of the ad rows, so it scrolls away with them.
        item { PushRecommendationAdListHeader(title, origin, adList.size) }
        items(
            count = adList.size,
            key = { index -> "abc-${adList[index].id}" }
        ) { index ->
            val row = adList[index]
            // The third argument is the inverse of showActionButtons, so showActionButtons = true
            // passes false here.
            SmallAdCardRow(
                row.viewModel,
                itemActionHandler,
                !showActionButtons,
                isContactButtonEnabled
            )
        }
    }
}
