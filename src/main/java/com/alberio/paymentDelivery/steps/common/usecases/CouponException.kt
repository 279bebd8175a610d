/*
 * Closed set of singleton coupon failures that a when expression can match exhaustively.
 */
package com.alberio.paymentDelivery.steps.common.usecases

sealed class CouponException : Exception() {
    object ConsumedException : CouponException()
    object DoesNotExistException : CouponException()
    object ExpiredException : CouponException()
    object InvalidException : CouponException()

}
