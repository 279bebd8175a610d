/*
 * Renders the info row of a big ad card: it builds the action content from the view model and
 * handler, then hands AdRowInfo the ad info, a favorite callback and a plain price slot.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ui.adCards.AdCardViewModel

internal class BigAdCardActionsContent(
    private val viewModel: AdCardViewModel,
    private val adListItemActionHandler: AdListItemActionHandler,
    private val hideActionButtons: Boolean
) {
    @Composable
    operator fun invoke() {
        val adInfo = viewModel.adInfo
        // hideActionButtons is only forwarded here as hideActions, and the result becomes
        // AdRowInfo's extraContent.
        val actions = getActions(
            viewModel = viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideActions = hideActionButtons
        )
        // Favorite taps are reported through the handler as a SearchResults.FavoriteClicked action
        // carrying viewModel.adId.
        AdRowInfo(
            modifier = Modifier.fillMaxWidth(),
            viewModel = adInfo,
            onFavoriteClick = {
                adListItemActionHandler.onItemAction(AdListItemAction.SearchResults.FavoriteClicked(viewModel.adId))
            },
            price = {
                val price = viewModel.adInfo.price
                Price(price)
            },
            extraContent = actions
        )
    }
}
