/*
 * Shows the reject-offer survey as a dialog. The enum values are put in a random order once, and
 * each is turned into an option with its localized label. The user's choice goes back through
 * onRejectRequest. Only the Others option asks for a free-text comment.
 */
package com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferSurveyDialog
import com.alberio.paymentDelivery.steps.offerDetail.views.Option

@Composable
fun RejectOfferConfirmationDialog(
    onDismissRequest: () -> Unit,
    onRejectRequest: (RejectOfferSurveyOption, String?) -> Unit,
) {
    // Shuffled options, with "Others" always kept last
    val options by remember {
        // Remembered without keys and reading no state, so the order is drawn once when the dialog
        // enters composition and stays fixed across recompositions.
        derivedStateOf {
            RejectOfferSurveyOption.values().asList().minus(RejectOfferSurveyOption.Others).shuffled()
                .plus(RejectOfferSurveyOption.Others)
        }
    }
    // onRejectRequest is passed through unchanged, so the dialog reports the picked enum value
    // plus a nullable String.
    OfferSurveyDialog(
        options = options.map { option ->
            Option(
                id = option,
                text = option.text(),
                showCommentField = option == RejectOfferSurveyOption.Others,
            )
        },
        onPositiveButtonClicked = onRejectRequest,
        onDismissRequest = onDismissRequest,
        confirmButtonText = string(R.string.reject_offer_survey_reject_button),
        cancelButtonText = string(R.string.reject_offer_survey_cancel_button),
    )
}

@Composable
private fun RejectOfferSurveyOption.text() = when (this) {
    RejectOfferSurveyOption.InPerson -> string(R.string.reject_offer_survey_option_in_person)
    RejectOfferSurveyOption.SendByMyself -> string(R.string.reject_offer_survey_option_send_by_myself)
    RejectOfferSurveyOption.NoTrustInService -> string(R.string.reject_offer_survey_option_no_trust_in_service)
    RejectOfferSurveyOption.DoNotUnderstand -> string(R.string.reject_offer_survey_option_do_not_understand)
    RejectOfferSurveyOption.NoTrustInBuyer -> string(R.string.reject_offer_survey_option_no_trust_in_buyer)
    RejectOfferSurveyOption.OfferPrice -> string(R.string.reject_offer_survey_option_offer_price)
    RejectOfferSurveyOption.AlreadySent -> string(R.string.reject_offer_survey_option_already_sent)
    RejectOfferSurveyOption.Others -> string(R.string.reject_offer_survey_option_others)
}
