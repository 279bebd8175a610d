/*
 * Renders the timeline row for a withdrawn offer: a withdrawn title and a buyer or seller message,
 * drawn in a WismoRow at the state's progress.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState.Withdrawn
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusWithdrawn(
    wismoTimelineState: Withdrawn,
    isBuyer: Boolean,
    partnerName: String,
    isHighlighted: Boolean,
    spacing: Dp
) {
    val title = string(R.string.offer_status_title_withdrawn)

    val message = if (isBuyer) {
        string(R.string.offer_status_message_buyer_withdrawn)
    } else {
        // Only the seller's message takes an argument, which fills the string's format slot with
        // partnerName; the buyer's text uses none.
        string(R.string.offer_status_message_seller_withdrawn, partnerName)
    }

    WismoRow(
        wismoTimelineState.progress,
        title,
        message,
        isHighlighted
    )
}
