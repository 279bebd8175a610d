/*
 * Renders the info row of a car ad card: action content is built from the view model and handler,
 * and AdRowInfo receives the ad info, a favorite callback and a car-specific price slot.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ui.adCards.AdCardViewModel

internal class CarAdCardActionsContent(
    private val viewModel: AdCardViewModel,
    private val adListItemActionHandler: AdListItemActionHandler,
    private val hideActionButtons: Boolean
) {
    @Composable
    operator fun invoke() {
        val adInfo = viewModel.adInfo
        // hideActionButtons is forwarded unchanged as hideActions.
        val actions = getActions(
            viewModel = viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideActions = hideActionButtons
        )
        // Favorite taps dispatch FavoriteClicked with viewModel.adId, and the price slot passes
        // CarPrice the price, financed price and VAT flag, all read from viewModel.adInfo when the
        // slot composes.
        AdRowInfo(
            modifier = Modifier.fillMaxWidth(),
            viewModel = adInfo,
            onFavoriteClick = {
                adListItemActionHandler.onItemAction(AdListItemAction.SearchResults.FavoriteClicked(viewModel.adId))
            },
            price = {
                val price = viewModel.adInfo.price
                CarPrice(
                    price = price,
                    financedPrice = viewModel.adInfo.financedPrice,
                    isVatIncluded = viewModel.adInfo.isVatIncluded
                )
            },
            extraContent = actions
        )
    }
}
