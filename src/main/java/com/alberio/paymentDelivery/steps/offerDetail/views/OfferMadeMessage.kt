/*
 * Shows the buyer's pending-offer card with a withdraw button, and requires a survey dialog before
 * any withdrawal. The local remembered state openDialog links the two parts. The button only opens
 * the dialog, and onWithdrawClick runs only after the survey is sent, receiving the chosen option
 * and an optional comment.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.OfferAction
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyDialog
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption

@Composable
fun OfferMadeMessage(action: OfferAction.Buyer.Made, onWithdrawClick: (WithdrawOfferSurveyOption, String?) -> Unit) {
    // Held with remember, so the flag keeps its value across recompositions. It starts false each
    // time this composable enters composition.
    var openDialog by remember {
        mutableStateOf(false)
    }

    OfferActionMessage(
        title = R.string.offer_status_title_pending_accept.toTextValue(),
        message = string(R.string.offer_status_message_buyer_pending_accept, action.sellerName).toTextValue(),
        messageType = Message.MessageType.SUCCESS,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                style = MAButtonStyles.fullWhite,
                label = stringResource(R.string.offer_withdraw_button).toTextValue(),
                icon = R.drawable.ic_cancel_offer,
                isLoading = action.isWithdrawLoading,
                onClick = { openDialog = true }
            )
        }
    )

    // The dialog is emitted after the card and only while openDialog is true. Closing it through
    // onClose hides it without calling onWithdrawClick.
    if (openDialog) {
        // On send, the flag is cleared before the option and comment are forwarded. This hides the
        // dialog while the button reflects action.isWithdrawLoading, and the callback runs once
        // per submitted survey.
        WithdrawOfferSurveyDialog(
            onClose = { openDialog = false },
            onSendSurvey = { option, comment ->
                openDialog = false
                onWithdrawClick(option, comment)
            }
        )
    }
}
