/*
 * Renders the completed step of an offer's status timeline and branches on whether the viewer is
 * the buyer. Both branches pass the same progress, showActions as showLine and spacing as
 * lineWidth to WismoRow. Only the seller branch formats the price into its subtitle. It also adds
 * a button whose click calls onGoToWalletClicked.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusCompleted(
    wismoTimelineState: WismoTimelineState.Completed,
    isBuyer: Boolean,
    price: Float,
    showActions: Boolean,
    spacing: Float,
    onGoToWalletClicked: () -> Unit
) {
    val progress = wismoTimelineState.progress
    // The buyer branch ignores price and the wallet callback. Its row has fixed text and no
    // actions.
    if (isBuyer) {
        WismoRow(
            state = progress,
            title = string(R.string.offer_status_title_completed_buyer),
            subtitle = string(R.string.offer_status_message_buyer_completed),
            showLine = showActions,
            lineWidth = spacing
        )
    } else {
        // The price is formatted once, so the same string fills the wallet message's placeholder
        // and is handed to boldText on the result.
        val priceText = price.toFormattedPrice()
        WismoRow(
            state = progress,
            title = string(R.string.offer_status_title_completed_seller),
            subtitle = string(R.string.offer_status_message_seller_completed_wallet, priceText).boldText(priceText),
            showLine = showActions,
            lineWidth = spacing,
            actions = {
                MAButton(text = "Ir al monedero", onClick = onGoToWalletClicked)
            }
        )
    }
}
