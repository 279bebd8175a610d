/*
 * Renders the in-transit status card for an offer, with one public overload for the buyer and one
 * for the seller. Each overload picks its own title resource and message text, then delegates to
 * the private overload. The private overload wraps them in a success-styled OfferActionMessage
 * with a tracking-link button below the text.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.OfferAction

@Composable
fun OfferInTransitMessage(
    action: OfferAction.Buyer.InTransit,
    onClick: (String) -> Unit
) {
    OfferInTransitMessage(
        title = R.string.offer_status_title_in_transit_buyer,
        message = string(R.string.offer_status_message_buyer_in_transit),
        trackingLink = action.trackingLink,
        onClick = onClick
    )
}

@Composable
fun OfferInTransitMessage(
    action: OfferAction.Seller.InTransit,
    onClick: (String) -> Unit
) {
    // Unlike the buyer overload, whose message takes no format arguments, the seller message is
    // formatted with action.buyerName.
    OfferInTransitMessage(
        title = R.string.offer_status_title_in_transit_seller,
        message = string(R.string.offer_status_message_seller_in_transit, action.buyerName),
        trackingLink = action.trackingLink,
        onClick = onClick
    )
}

@Composable
private fun OfferInTransitMessage(
    @StringRes title: Int,
    message: String,
    trackingLink: String,
    onClick: (String) -> Unit,
) {
    // The tracking link is passed unchanged to OfferTrackingLinkButton together with onClick, so
    // the caller receives that link when the button is tapped. The 16 dp spacer separates the
    // button from the message text.
    OfferActionMessage(
        title = title.toTextValue(),
        message = message.toTextValue(),
        messageType = Message.MessageType.SUCCESS,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            OfferTrackingLinkButton(trackingLink, onClick)
        }
    )
}
