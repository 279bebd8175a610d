/*
 * Renders the delivered step of an offer's status timeline by dispatching on isBuyer to one of two
 * private composables. The buyer variant builds its subtitle from two string resources and adds a
 * full-width button that calls onIndicateIfProductIsOkClicked. The seller variant has no actions
 * and puts partnerName into its message. Both forward the state's progress, showActions as
 * showLine and spacing as lineWidth to WismoRow.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusDelivered(
    wismoTimelineState: WismoTimelineState.Delivered,
    isBuyer: Boolean,
    partnerName: String,
    showActions: Boolean,
    spacing: Float,
    onIndicateIfProductIsOkClicked: () -> Unit
) {
    // Only the seller branch uses partnerName, and only the buyer branch uses the click callback.
    if (isBuyer) {
        WismoStatusDeliveredBuyer(
            wismoTimelineState = wismoTimelineState,
            showActions = showActions,
            spacing = spacing,
            onIndicateIfProductIsOkClicked = onIndicateIfProductIsOkClicked
        )
    } else {
        WismoStatusDeliveredSeller(
            partnerName = partnerName,
            wismoTimelineState = wismoTimelineState,
            showActions = showActions,
            spacing = spacing
        )
    }
}

@Composable
private fun WismoStatusDeliveredBuyer(
    wismoTimelineState: WismoTimelineState.Delivered,
    showActions: Boolean,
    spacing: Float,
    onIndicateIfProductIsOkClicked: () -> Unit
) {
    val title = string(R.string.offer_status_title_delivered_buyer)
    val content = string(R.string.offer_status_message_buyer_delivered)

    val productOKText = string(R.string.offer_status_message_buyer_delivered_all_ok)
    // The subtitle is the all-ok message with boldText applied, taking the delivered message as
    // its argument. Content never appears as a subtitle by itself.
    val text = productOKText.boldText(content)

    WismoRow(
        state = wismoTimelineState.progress,
        title = title,
        subtitle = text,
        showLine = showActions,
        lineWidth = spacing,
        actions = {
            MAButton(
                text = string(R.string.offer_status_message_buyer_delivered_all_ok_button),
                icon = R.drawable.ic_timeline_circle_done,
                style = MAButtonStyles.fullNeutral,
                modifier = Modifier.fillMaxWidth(),
                onClick = onIndicateIfProductIsOkClicked
            )
        }
    )
}

@Composable
private fun WismoStatusDeliveredSeller(
    partnerName: String,
    wismoTimelineState: WismoTimelineState.Delivered,
    showActions: Boolean,
    spacing: Float
) {
    val title = string(R.string.offer_status_title_delivered)
    // partnerName fills the placeholder in the seller's delivered message, and no buyer-side
    // action is offered.
    val content = string(R.string.offer_status_message_seller_delivered, partnerName)

    WismoRow(
        state = wismoTimelineState.progress,
        title = title,
        subtitle = content,
        showLine = showActions,
        lineWidth = spacing
    )
}
