/*
 * Renders the timeline row for a rejected offer: a fixed rejected title plus one of four messages
 * picked from whether the viewer is the buyer and whether the offer is theirs, drawn in a WismoRow
 * at the state's progress.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState.Rejected
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusRejected(
    wismoTimelineState: Rejected,
    isBuyer: Boolean,
    isMyOffer: Boolean,
    isHighlighted: Boolean,
    spacing: Dp
) {
    val title = string(R.string.offer_status_title_rejected)

    // The four branches cover every combination of the two flags, so exactly one message string is
    // always chosen.
    val message = if (isBuyer && isMyOffer) {
        string(R.string.offer_status_message_buyer_my_offer_rejected)
    } else if (isBuyer && !isMyOffer) {
        string(R.string.offer_status_message_buyer_rejected)
    } else if (!isBuyer && isMyOffer) {
        string(R.string.offer_status_message_seller_rejected)
    } else {
        string(R.string.offer_status_message_seller_my_offer_rejected)
    }

    WismoRow(
        wismoTimelineState.progress,
        title,
        message,
        isHighlighted
    )
}
