/*
 * Shows a survey dialog asking why an offer is being withdrawn, with each
 * WithdrawOfferSurveyOption as a localized choice in random order and Others last. The order is
 * drawn once and kept, so it does not change while the dialog stays on screen. Only Others gets a
 * comment field. The chosen option and optional comment go straight to onWithdrawRequest through
 * the dialog's positive button.
 */
package com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.views.Option
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferSurveyDialog

@Composable
fun WithdrawOfferSurveyDialog(
    onDismissRequest: () -> Unit,
    onWithdrawRequest: (WithdrawOfferSurveyOption, String?) -> Unit
) {
    // The remember call has no keys, and derivedStateOf reads no state, so the shuffle runs once
    // per entry into composition and is never redone on recomposition.
    val shuffledOptions by remember {
        derivedStateOf { getShuffledOptions() }
    }

    return OfferSurveyDialog(
        options = shuffledOptions.map {
            // Each enum value is its own id, which lets the dialog hand the chosen option back
            // with the same type that onWithdrawRequest expects.
            Option(
                text = text(it),
                id = it,
                showCommentField = it == WithdrawOfferSurveyOption.Others
            )
        },
        onPositiveButtonClicked = onWithdrawRequest,
        confirmButtonText = string(id = R.string.withdraw_confirmation_dialog_button_ok),
        cancelButtonText = string(id = R.string.withdraw_confirmation_dialog_button_cancel),
        onDismissRequest = onDismissRequest
    )
}

// Random order for every option except Others, which always goes last
private fun getShuffledOptions() =
    WithdrawOfferSurveyOption.values().asList().minus(WithdrawOfferSurveyOption.Others).shuffled() +
        WithdrawOfferSurveyOption.Others

@Composable
private fun text(option: WithdrawOfferSurveyOption) = when (option) {
    WithdrawOfferSurveyOption.SendOtherWays -> string(R.string.reject_offer_survey_buyer_send_other_ways)
    WithdrawOfferSurveyOption.InPerson -> string(R.string.reject_offer_survey_buyer_in_person)
    WithdrawOfferSurveyOption.OfferPrice -> string(R.string.reject_offer_survey_buyer_offer_price)
    WithdrawOfferSurveyOption.DoNotRespond -> string(R.string.reject_offer_survey_buyer_do_not_respond)
    WithdrawOfferSurveyOption.FoundSimilarProduct -> string(R.string.reject_offer_survey_buyer_found_similar_product)
    WithdrawOfferSurveyOption.NoTrustInSeller -> string(R.string.reject_offer_survey_buyer_no_trust_in_seller)
    WithdrawOfferSurveyOption.Others -> string(R.string.reject_offer_survey_buyer_others)
}
