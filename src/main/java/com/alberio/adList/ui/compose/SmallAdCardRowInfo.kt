/*
 * Builds the info part of a small ad card from the view model's adInfo. It adds action content
 * from getActions, which gets the hideActionButtons flag, and a price slot showing adInfo.price.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ui.adCards.AdCardViewModel

@Composable
internal fun SmallAdCardRowInfo(
    viewModel: AdCardViewModel,
    handler: AdListItemActionHandler,
    hideActionButtons: Boolean,
) {
    AdRowInfo(
        modifier = Modifier.fillMaxWidth(),
        viewModel = viewModel.adInfo,
        extraContent = getActions(
            viewModel,
            handler,
            hideActionButtons,
        ),
        onFavoriteClick = remember(handler, viewModel) {
            {
                // The remembered lambda is reused across recompositions until handler or viewModel
                // changes, and it reports FavoriteClicked with this ad's id.
                handler.onItemAction(AdListItemAction.SearchResults.FavoriteClicked(viewModel.adId))
            }
        },
        price = {
            Price(price = viewModel.adInfo.price)
        },
    )
}
