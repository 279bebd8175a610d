/*
 * Renders the timeline row for a cancelled shop-delivery shipment, with a shared cancelled title
 * and a buyer or seller message, in a WismoRow at the state's progress.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState.ShipmentShopDeliveryCancelled
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
internal fun WismoStatusShipmentShopDeliveryCancelled(
    wismoTimelineState: ShipmentShopDeliveryCancelled,
    isBuyer: Boolean,
    isHighlighted: Boolean,
    spacing: Dp
) {
    val title = string(R.string.offer_status_title_canceled)

    val message = if (isBuyer) {
        string(R.string.offer_status_message_buyer_canceled)
    } else {
        string(R.string.offer_status_message_seller_canceled)
    }

    // Unlike the rejected and withdrawn rows, this one passes the spacing on, as its raw dp number
    // via value, so 8.dp arrives as 8f.
    WismoRow(
        wismoTimelineState.progress,
        title,
        message,
        isHighlighted,
        spacing.value
    )
}
