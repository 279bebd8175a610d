/*
 * Combines the form-field, action and offer-form callbacks with accept and reject, forming the
 * full set of events an offer detail view raises.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.summary.OfferFormEvents
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents

interface OfferDetailViewEvents :
    OfferFormFieldsEvents,
    OfferDetailActionEvents,
    OfferFormEvents {

    fun onAcceptOffer()
    /**
     * Both arguments default to null, so callers can reject without a survey answer or a comment.
     */
    fun onRejectOffer(rejectOfferSurveyOption: RejectOfferSurveyOption? = null, comment: String? = null)
}
