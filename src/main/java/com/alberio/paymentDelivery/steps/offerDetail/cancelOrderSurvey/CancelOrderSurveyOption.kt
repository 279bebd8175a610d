/*
 * Reasons for cancelling an order; the dialog always places Others last.
 */
package com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey

enum class CancelOrderSurveyOption {
    InPerson,
    NoTrustInBuyer,
    AlreadySent,
    WeightModification,
    CanNotSendNow,
    CarrierSchedule,
    DoNotWantToSell,
    Others
}
