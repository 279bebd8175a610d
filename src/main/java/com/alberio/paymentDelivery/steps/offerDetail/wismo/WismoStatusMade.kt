/*
 * Shows the "offer made" step of an offer timeline in one of two forms, chosen by whether the
 * viewer is the buyer or the seller. The buyer form adds a withdraw button. The button only opens
 * a survey dialog, and only the dialog's withdraw action calls onWithdrawClick. The seller form
 * shows the formatted price and has no actions. Both forms pass progress, showActions and size
 * straight to WismoRow as state, showLine and lineWidth.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyDialog
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusMade(
    wismoListItem: WismoTimelineState.Made,
    isBuyer: Boolean,
    price: Float,
    partnerName: String,
    showActions: Boolean,
    isWithdrawLoading: Boolean,
    onWithdrawClick: (WithdrawOfferSurveyOption, String?) -> Unit,
    size: Float
) {
    // The buyer form gets the partner name and the withdraw wiring but not the price; the seller
    // form gets the price but not the partner name or the withdraw wiring.
    if (isBuyer) {
        WismoStatusMadeBuyer(
            wismoListItem = wismoListItem,
            partnerName = partnerName,
            showActions = showActions,
            isWithdrawLoading = isWithdrawLoading,
            onWithdrawClick = onWithdrawClick,
            size = size
        )
    } else {
        WismoStatusMadeSeller(
            wismoListItem = wismoListItem,
            price = price,
            showActions = showActions,
            size = size
        )
    }
}

@Composable
private fun WismoStatusMadeBuyer(
    wismoListItem: WismoTimelineState.Made,
    partnerName: String,
    showActions: Boolean,
    isWithdrawLoading: Boolean,
    onWithdrawClick: (WithdrawOfferSurveyOption, String?) -> Unit,
    size: Float
) {
    // Whether the dialog is open is kept only in this composable and survives recomposition
    // through remember. It starts as false again whenever the composable re-enters composition.
    var openDialog by remember { mutableStateOf(false) }

    // The withdraw button never calls onWithdrawClick itself; it only sets openDialog, so every
    // withdraw goes through the survey dialog. isWithdrawLoading shows progress on this button,
    // not in the dialog.
    WismoRow(
        state = wismoListItem.progress,
        title = string(R.string.offer_status_buyer_offer_made),
        subtitle = string(
            R.string.offer_status_message_buyer_pending_accept,
            partnerName
        ),
        showLine = showActions,
        lineWidth = size,
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = stringResource(R.string.offer_withdraw_button).toTextValue(),
                icon = R.drawable.ic_cancel_offer,
                loading = isWithdrawLoading,
                style = MAButtonStyles.fullError,
                onClick = {
                    openDialog = true
                }
            )
        }
    )

    // Withdrawing closes the dialog before forwarding the chosen option and the nullable reason.
    // Dismissing only closes the dialog and never calls onWithdrawClick.
    if (openDialog) {
        WithdrawOfferSurveyDialog(
            onDismissRequest = { openDialog = false },
            onWithdrawRequest = { option, reason ->
                openDialog = false
                onWithdrawClick(option, reason)
            }
        )
    }
}

@Composable
private fun WismoStatusMadeSeller(
    wismoListItem: WismoTimelineState.Made,
    price: Float,
    showActions: Boolean,
    size: Float
) {
    // The seller subtitle puts the price into the message after toFormattedPrice. No actions slot
    // is passed, so this row shows no buttons.
    WismoRow(
        state = wismoListItem.progress,
        title = string(R.string.offer_status_title_pending_accept_seller_offer),
        subtitle = string(
            id = R.string.offer_status_message_seller_pending_accept,
            price.toFormattedPrice()
        ),
        showLine = showActions,
        lineWidth = size
    )
}
