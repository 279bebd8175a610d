/*
 * Reasons offered in the reject-offer survey; the dialog pins Others to the end.
 */
package com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog

enum class RejectOfferSurveyOption {
    InPerson,
    SendByMyself,
    NoTrustInService,
    DoNotUnderstand,
    NoTrustInBuyer,
    OfferPrice,
    AlreadySent,
    Others,
}
