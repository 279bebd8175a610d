/*
 * Holds an immutable snapshot of the payment and delivery summary step: the chosen ad, address,
 * bank data, shipment method, payment card and pickup point, plus coupon, discount, required-field
 * error flags and progress flags. Each update method returns a changed copy through the data class
 * copy, so the receiver stays untouched and callers must keep the returned state. A state starts
 * from initial(isBuyer) and is then replaced step by step by chaining these updates.
 */
package com.alberio.paymentDelivery.steps.summary

import androidx.annotation.CheckResult
import com.alberio.address.Address
import com.alberio.paymentDelivery.shipping.OrderPreviewResponse
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.paymentMethods.PaymentCard
import com.alberio.pickuppoints.PickupPoint
import com.alberio.profile.data.PublicProfile

data class SummaryPresenterState(
    val summaryAdInfo: SummaryAdInfo?,
    val orderPreviewResponse: OrderPreviewResponse?,
    val selectedAddress: Address?,
    val bank: BankData?,
    val shippingMethods: List<ShipmentMethod>,
    val selectedShipmentMethod: ShipmentMethod?,
    val isBuyer: Boolean,
    val profile: PublicProfile?,
    val coupon: String?,
    val discount: Discount?,
    val selectedPaymentCard: PaymentCard?,
    val paymentCards: List<PaymentCard>,
    val selectedPickupPoint: PickupPoint?,
    val addressRequiredError: Boolean,
    val bankDataRequiredError: Boolean,
    val requiredCarrierError: Boolean,
    val requiredPickupPointError: Boolean,
    val requiredPaymentCardError: Boolean,
    val couponError: CouponException?,
    val creatingOffer: Boolean,
    val applyingCoupon: Boolean,
    val error: Throwable?
) {

    /**
     * CheckResult makes lint warn when the returned copy is dropped, since the call alone changes
     * nothing.
     */
    @CheckResult
    fun updateCoupon(coupon: String): SummaryPresenterState {
        // Only the coupon text changes; couponError and discount keep their values until
        // couponError or updateDiscount set them.
        return copy(coupon = coupon)
    }

    @CheckResult
    fun applyingCoupon(applyingCoupon: Boolean): SummaryPresenterState {
        return copy(applyingCoupon = applyingCoupon)
    }

    @CheckResult
    fun removeBankData(): SummaryPresenterState {
        // Leaves bankDataRequiredError as it was.
        return copy(bank = null)
    }

    @CheckResult
    fun updateSelectedAddress(address: Address?): SummaryPresenterState {
        // Passing null clears the selected address.
        return copy(selectedAddress = address)
    }

    @CheckResult
    fun couponError(exception: CouponException?): SummaryPresenterState {
        return copy(couponError = exception)
    }

    @CheckResult
    fun updateDiscount(discount: Discount?): SummaryPresenterState {
        return copy(discount = discount)
    }

    @CheckResult
    fun updateBankData(id: String, name: String, iban: String): SummaryPresenterState {
        // BankData receives its arguments as id, iban, name, which differs from this method's own
        // parameter order.
        return copy(bank = BankData(id, iban, name))
    }

    companion object {
        /**
         * The first thirteen arguments follow constructor order: only isBuyer is set, both lists
         * start empty, every flag is false and all other fields are null.
         */
        fun initial(isBuyer: Boolean) = SummaryPresenterState(
            null,
            null,
            null,
            null,
            listOf(),
            null,
            isBuyer,
            null,
            null,
            null,
            null,
            listOf(),
            null,
            addressRequiredError = false,
            bankDataRequiredError = false,
            requiredCarrierError = false,
            requiredPickupPointError = false,
            requiredPaymentCardError = false,
            couponError = null,
            creatingOffer = false,
            applyingCoupon = false,
            error = null
        )
    }
}
