/*
 * Wraps CouponModal in an invokable class that passes the coupon state and event listener through
 * and adds a dismiss callback that sets showingModal to false.
 */
package com.alberio.paymentDelivery.views.v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.views.CouponModal

internal class PromotionCouponModal(
    private val applyingCoupon: Boolean,
    private val couponException: CouponException?,
    private val eventListener: OfferFormFieldsEvents,
    private val showingModal: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        CouponModal(
            applyingCoupon,
            couponException,
            eventListener,
            remember { { showingModal.dismissModal() } },
        )
    }

    private fun MutableState<Boolean>.dismissModal() {
        value = false
    }
}
