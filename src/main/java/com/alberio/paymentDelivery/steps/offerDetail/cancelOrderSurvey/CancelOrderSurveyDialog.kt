/*
 * Shows the order-cancellation survey: the cancel reasons are put in random order with Others kept
 * last, each is given a localized label, and the list goes to OfferSurveyDialog with the submit
 * and keep-order button texts. The chosen option and the reason text reach the caller through
 * onCancelClicked, and dismissal goes through onDismissRequest.
 */
package com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferSurveyDialog
import com.alberio.paymentDelivery.steps.offerDetail.views.Option

@Composable
fun CancelOrderSurveyDialog(
    onDismissRequest: () -> Unit,
    onCancelClicked: (CancelOrderSurveyOption, reason: String?) -> Unit
) {
    // Shuffle options only on the first composition
    val options: List<CancelOrderSurveyOption> = remember {
        // The block reads no Compose state, so derivedStateOf never recomputes it; the order stays
        // fixed for as long as remember keeps it.
        derivedStateOf {
            // Others is removed before shuffling and appended afterwards, so it is always last:
            // the other seven reasons fill indexes 0 to 6 in random order and Others is at index
            // 7.
            CancelOrderSurveyOption.entries.minus(CancelOrderSurveyOption.Others).shuffled() +
                CancelOrderSurveyOption.Others
        }
    }.value

    OfferSurveyDialog(
        options = options.map {
            Option(
                id = it,
                text = it.text(),
                showCommentField = it == CancelOrderSurveyOption.Others
            )
        },
        onPositiveButtonClicked = onCancelClicked,
        confirmButtonText = string(R.string.cancel_order_survey_option_cancel_order_button),
        cancelButtonText = string(R.string.cancel_order_survey_option_do_not_cancel_order_button),
        onDismissRequest = onDismissRequest
    )
}

@Composable
private fun CancelOrderSurveyOption.text(): String =
    when (this) {
        CancelOrderSurveyOption.InPerson -> string(R.string.cancel_order_survey_option_in_person)
        CancelOrderSurveyOption.NoTrustInBuyer ->
            string(R.string.cancel_order_survey_option_no_trust_in_buyer)
        CancelOrderSurveyOption.AlreadySent ->
            string(R.string.cancel_order_survey_option_already_sent)
        CancelOrderSurveyOption.WeightModification ->
            string(R.string.cancel_order_survey_option_weight_modification)
        CancelOrderSurveyOption.CanNotSendNow ->
            string(R.string.cancel_order_survey_option_can_not_send_now)
        CancelOrderSurveyOption.CarrierSchedule ->
            string(R.string.cancel_order_survey_option_carrier_schedule)
        CancelOrderSurveyOption.DoNotWantToSell ->
            string(R.string.cancel_order_survey_option_do_not_want_to_sell)
        CancelOrderSurveyOption.Others -> string(R.string.cancel_order_survey_option_others)
    }
