/*
 * Shows the buyer's pending home pick-up card. The title and message text depend on whether the
 * offer came from the buyer, and the seller's name is filled into the message. The card is drawn
 * by OfferActionMessage with SUCCESS styling, and a tracking link button is added below the text.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.OfferAction

@Composable
fun OfferPendingPickUpMessage(action: OfferAction.Buyer.PendingHomePickUp, onClick: (String) -> Unit) {
    val sellerName: String = action.sellerName
    val trackingLink: String? = action.trackingLink
    val isBuyerOffer: Boolean = action.isBuyerOffer
    val title: TextValue =
        if (isBuyerOffer) toTextValue(R.string.offer_status_title_offer_d2d_tracking) else
            toTextValue(
                R.string.offer_status_title_offer_d2d_tracking_seller_offer
            )
    // The message is resolved now with stringResource so that sellerName can fill its format
    // argument. The title stays a resource reference, which OfferActionMessage resolves through
    // string().
    val message: TextValue =
        if (isBuyerOffer)
            toTextValue(stringResource(R.string.offer_status_message_buyer_d2d_tracking, sellerName))
        else toTextValue(stringResource(R.string.offer_status_message_buyer_d2d_tracking_seller_offer, sellerName))
    // SUCCESS selects primaryContainer as the card colour. The trailing lambda runs after the
    // message text, so the 16dp spacer separates the message from the button.
    OfferActionMessage(title = title, message = message, messageType = Message.MessageType.SUCCESS) {
        Spacer(modifier = Modifier.height(16.dp))
        OfferTrackingLinkButton(trackingLink, onClick)
    }
}
