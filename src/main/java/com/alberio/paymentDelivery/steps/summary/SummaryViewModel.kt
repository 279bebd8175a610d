/*
 * Holds the summary screen's UI state as one of two forms, Loading or Loaded. Both forms carry
 * whether the user is the buyer and any error, so the screen can show them before the data
 * arrives. Loaded adds the mapped offer summary, address, bank data, shipping and pickup choices
 * and the discount. It also holds flags for which required-field errors to show and whether an
 * offer is being created or a coupon applied.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.paymentDelivery.steps.common.BankDataViewModel
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.OfferSummaryViewModel
import com.alberio.paymentDelivery.steps.common.SummaryAddressViewModel
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.pickuppoints.PickupPoint

internal sealed class SummaryViewModel(
    open val isBuyer: Boolean,
    open val error: Throwable?
) {

    /**
     * Holds only the shared fields. The mapper returns this while ad info, the order preview or
     * the profile is still missing.
     */
    internal data class Loading(
        override val isBuyer: Boolean,
        override val error: Throwable?
    ) : SummaryViewModel(isBuyer, error)

    /**
     * Each optional part is nullable so the screen can leave it out. The boolean flags drive the
     * error highlights and progress indicators.
     */
    internal data class Loaded(
        val summary: OfferSummaryViewModel,
        val sponsorImageUrl: String?,
        val address: SummaryAddressViewModel?,
        val bank: BankDataViewModel?,
        val shippingMethods: SummaryShippingMethodViewModel?,
        val pickupPoint: PickupPoint?,
        val discount: Discount?,
        override val isBuyer: Boolean,
        override val error: Throwable?,
        val showingRequiredAddressDataError: Boolean,
        val showingRequiredBankDataError: Boolean,
        val showingRequiredCarrierError: Boolean,
        val requiredPickupPointError: Boolean,
        val couponException: CouponException?,
        val creatingOffer: Boolean,
        val applyingCoupon: Boolean
    ) : SummaryViewModel(isBuyer, error)
}
