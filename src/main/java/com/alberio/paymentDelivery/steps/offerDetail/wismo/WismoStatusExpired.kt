/*
 * Renders the expired-offer step of the wismo timeline as one WismoRow. The title is fixed, and
 * the subtitle depends on whether the viewer is the buyer and whether the offer was theirs.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusExpired(
    wismoTimelineState: WismoTimelineState.Expired,
    isBuyer: Boolean,
    isMyOffer: Boolean,
    isHighlighted: Boolean,
    spacing: Float
) {
    val title = string(R.string.offer_status_title_offer_expired)
    // The four branches cover every combination of isBuyer and isMyOffer, so else means a seller
    // viewing their own offer.
    val message = when {
        isBuyer && isMyOffer -> string(R.string.offer_status_message_buyer_my_offer_expired)
        isBuyer && !isMyOffer -> string(R.string.offer_status_message_buyer_seller_offer_expired)
        !isBuyer && isMyOffer -> string(R.string.offer_status_message_seller_buyer_offer_expired)
        else -> string(R.string.offer_status_message_seller_my_offer_expired)
    }
    // The connecting line is shown only when highlighted, and spacing sets its width.
    WismoRow(
        state = wismoTimelineState.progress,
        title = title,
        subtitle = message,
        showLine = isHighlighted,
        lineWidth = spacing
    )
}
