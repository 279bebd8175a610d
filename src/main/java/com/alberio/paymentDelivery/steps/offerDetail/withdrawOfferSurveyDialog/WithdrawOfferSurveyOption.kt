/*
 * Withdrawal survey reasons; the dialog shuffles all but Others, so declaration order is never
 * shown.
 */
package com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog

enum class WithdrawOfferSurveyOption {
    SendOtherWays,
    InPerson,
    OfferPrice,
    DoNotRespond,
    FoundSimilarProduct,
    NoTrustInSeller,
    Others
}
