/*
 * Gives the offer detail view an event sink that reacts to nothing. Form-field callbacks go to
 * OfferFormFieldsEventsNoOp and action callbacks go to NoOpsOfferDetailActionEvents. Profile,
 * reject and accept are overridden here with empty bodies.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.summary.OfferFormEvents
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEventsNoOp

object NoOpsOfferDetailViewEvents : OfferDetailViewEvents,
    OfferFormFieldsEvents by OfferFormFieldsEventsNoOp,
    OfferDetailActionEvents by NoOpsOfferDetailActionEvents,
    OfferFormEvents {

    override fun onProfileImageClick() {
    }

    override fun onRejectOffer(rejectOfferSurveyOption: RejectOfferSurveyOption?, comment: String?) {
    }

    override fun onAcceptOffer() {
    }
}
