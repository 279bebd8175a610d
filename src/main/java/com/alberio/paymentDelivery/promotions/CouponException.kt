/*
 * Closed set of coupon failures; each case is a singleton object that callers can match with when.
 */
package com.alberio.paymentDelivery.promotions

sealed class CouponException : Exception() {
    object ConsumedException : CouponException()
    object InvalidException : CouponException()
    object ExpiredException : CouponException()
    object DoesNotExistException : CouponException()
}
