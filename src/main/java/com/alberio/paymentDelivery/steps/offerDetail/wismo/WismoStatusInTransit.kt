/*
 * Renders the in-transit step of the wismo timeline as one WismoRow, with buyer or seller wording
 * picked by isBuyer. Both branches attach the same tracking-link button. trackingLink and onClick
 * go straight to OfferTrackingLinkButton, so only the title and subtitle differ by role.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferTrackingLinkButton
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusInTransit(
    wismoTimelineState: WismoTimelineState.InTransit,
    isBuyer: Boolean,
    partnerName: String,
    isHighlighted: Boolean,
    trackingLink: String?,
    onClick: (String) -> Unit,
    spacing: Float
) {
    // partnerName is used only in the seller branch, because the buyer subtitle takes no
    // formatting argument.
    if (isBuyer) {
        // trackingLink may be null and is passed on unchanged, so OfferTrackingLinkButton decides
        // how a missing link appears.
        WismoRow(
            state = wismoTimelineState.progress,
            title = string(R.string.offer_status_title_in_transit_buyer),
            subtitle = string(R.string.offer_status_message_buyer_in_transit),
            showLine = isHighlighted,
            lineWidth = spacing,
            actions = {
                OfferTrackingLinkButton(
                    offerTrackingUrl = trackingLink,
                    onClick = onClick,
                    maButtonStyle = MAButtonStyles.fullNeutral
                )
            }
        )
    } else {
        // The seller subtitle formats partnerName into the string resource as its only argument.
        WismoRow(
            state = wismoTimelineState.progress,
            title = string(R.string.offer_status_title_in_transit_seller),
            subtitle = string(R.string.offer_status_message_seller_in_transit, partnerName),
            showLine = isHighlighted,
            lineWidth = spacing,
            actions = {
                OfferTrackingLinkButton(
                    offerTrackingUrl = trackingLink,
                    onClick = onClick,
                    maButtonStyle = MAButtonStyles.fullNeutral
                )
            }
        )
    }
}
