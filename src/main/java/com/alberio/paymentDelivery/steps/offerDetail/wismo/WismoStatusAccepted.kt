/*
 * Renders the accepted step of the order timeline as a WismoRow, with one variant for the buyer
 * and one for the seller. isLastItem is passed on as showLine and topSpacer as lineWidth without
 * change. Only the buyer row carries an action, a payment button.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusAccepted(
    wismoListItem: WismoTimelineState.Accepted,
    isBuyer: Boolean,
    isLastItem: Boolean,
    paymentLink: String?,
    onPayOrderClicked: (String) -> Unit,
    topSpacer: Float
) {
    // Any caller that is not the buyer gets the seller row.
    when {
        isBuyer -> WismoStatusAcceptedBuyer(wismoListItem, isLastItem, paymentLink, onPayOrderClicked, topSpacer)
        else -> WismoStatusAcceptedSeller(wismoListItem, isLastItem, topSpacer)
    }
}

@Composable
private fun WismoStatusAcceptedBuyer(
    wismoListItem: WismoTimelineState.Accepted,
    isLastItem: Boolean,
    paymentLink: String?,
    onPayOrderClicked: (String) -> Unit,
    topSpacer: Float
) {
    // The label depends only on whether paymentLink is null, while enabled uses isNotNullOrEmpty.
    // An empty link therefore shows the pay label on a disabled button. The click passes a
    // non-null link straight to onPayOrderClicked.
    WismoRow(
        state = wismoListItem.progress,
        title = stringResource(R.string.sale_offer_sent),
        subtitle = "Continua con el pago para finalizar tu compra",
        showLine = isLastItem,
        lineWidth = topSpacer,
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = paymentLink?.let { R.string.payment_delivery_offer_detail_pay.toTextValue() }
                    ?: R.string.payment_delivery_offer_detail_waiting_payment_link.toTextValue(),
                enabled = paymentLink.isNotNullOrEmpty(),
                onClick = { paymentLink?.also(onPayOrderClicked) },
                style = MAButtonStyles.fullNeutral
            )
        }
    )
}

@Composable
private fun WismoStatusAcceptedSeller(
    wismoListItem: WismoTimelineState.Accepted,
    isLastItem: Boolean,
    topSpacer: Float
) {
    // The seller row has an empty subtitle and no actions.
    WismoRow(
        state = wismoListItem.progress,
        title = stringResource(R.string.requested_shop),
        subtitle = "",
        showLine = isLastItem,
        lineWidth = topSpacer
    )
}
