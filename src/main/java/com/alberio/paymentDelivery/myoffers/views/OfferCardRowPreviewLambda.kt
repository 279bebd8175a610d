/*
 * Builds one fixed sample offer, marked completed, seen from the buyer's side and with no user,
 * and renders it through OfferCardRow with a click handler that does nothing.
 */
package com.alberio.paymentDelivery.myoffers.views

import androidx.compose.runtime.Composable
import com.alberio.paymentDelivery.httpModels.TransactionStatusDto
import com.alberio.paymentDelivery.myoffers.models.DetailedOffer
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import java.util.Date

@Composable
private fun OfferCardRowPreviewLambda() {
    // paidAt takes the current time when this runs, so any paid date shown moves on each
    // composition.
    val offer = DetailedOffer(
        offer = DetailedOffer.Offer(
            id = "",
            price = 20.00f,
            status = TransactionStatusDto.OFFER_COMPLETED,
            transactionId = "H793GSY57J44FS4FH43545",
            paidAt = Date()
        ),
        isBuyer = true,
        summaryAdInfo = SummaryAdInfo("", "NINTENDO SWITCH COMO NUEVA", null, null),
        user = null
    )
    
    OfferCardRow(
        detailedOffer = offer,
        onClickListener = {}
    )
}
