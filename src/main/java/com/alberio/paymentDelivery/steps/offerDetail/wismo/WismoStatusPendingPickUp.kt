/*
 * Shows the "pending pick-up" step of an offer timeline. isTracking picks between a tracking
 * message and an "accepted" message with highlighted size limits, and isBuyer picks the string
 * resources used within each branch.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusPendingPickUp(
    wismoTimelineState: WismoTimelineState.PendingPickUp,
    isTracking: Boolean,
    isBuyer: Boolean,
    partnerName: String,
    showActions: Boolean,
    size: Float
) {
    // In the tracking branch the title and the subtitle both depend on isBuyer, and both subtitle
    // variants take the partner name.
    if (isTracking) {
        val title = if (isBuyer) {
            string(id = R.string.offer_status_title_offer_d2d_tracking)
        } else {
            string(id = R.string.offer_status_title_offer_d2d_tracking_seller_offer)
        }
        WismoRow(
            state = wismoTimelineState.progress,
            title = title,
            subtitle = if (isBuyer) {
                string(
                    id = R.string.offer_status_message_buyer_d2d_tracking,
                    partnerName
                )
            } else {
                string(
                    id = R.string.offer_status_message_buyer_d2d_tracking_seller_offer,
                    partnerName
                )
            },
            showLine = showActions,
            lineWidth = size
        )
    } else {
        // Both limit texts are read from resources here, so that the same strings can be passed to
        // boldText inside the accepted message.
        val totalSizeLimit = string(id = R.string.offer_status_message_accepted_total_size_limit)
        val edgeSizeLimit = string(id = R.string.offer_status_message_accepted_edge_size_limit)
        val acceptedId = if (isBuyer) {
            R.string.offer_status_message_seller_accepted
        } else {
            R.string.offer_status_message_seller_my_offer_accepted
        }
        // The two boldText calls are chained, so the first call's result is passed to the second.
        // Both limit texts get the same treatment whichever role's message was chosen.
        val info = string(id = acceptedId).boldText(totalSizeLimit).boldText(edgeSizeLimit)
        // Unlike the tracking branch, this title is the same for buyer and seller; only the
        // subtitle differs by role.
        WismoRow(
            state = wismoTimelineState.progress,
            title = string(id = R.string.offer_status_title_accepted),
            subtitle = info,
            showLine = showActions,
            lineWidth = size
        )
    }
}
