/*
 * Renders the cancelled step of an offer's status timeline as one WismoRow. It passes the state's
 * progress through unchanged and chooses the subtitle by role.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusCancelled(
    wismoTimelineState: WismoTimelineState.Cancelled,
    isSeller: Boolean,
    showActions: Boolean,
    size: Float
) {
    val title = string(R.string.offer_status_title_canceled)
    // When isSeller is true the seller cancellation message is used, otherwise the buyer one; the
    // title is the same for both.
    val text = if (isSeller) {
        string(R.string.offer_status_message_seller_canceled)
    } else {
        string(R.string.offer_status_message_buyer_canceled)
    }

    // showActions drives showLine. Unlike the other status rows, no lineWidth or actions are
    // passed here.
    WismoRow(
        state = wismoTimelineState.progress,
        title = title,
        subtitle = text,
        showLine = showActions
    )
}
