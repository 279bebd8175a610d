/*
 * Holds the immutable state of the offer summary screen: the ad, the order preview, address,
 * shipping and payment choices, coupon and discount, plus flags for validation errors and work in
 * progress. Every change goes through copy, either directly or through the small update helpers,
 * and returns a new instance, so callers must keep the returned value. The total price is built
 * from the preview price, the chosen shipping method, service fees and the discount. That total
 * then decides whether the privately held payment choice is exposed through paymentMethod.
 */
package com.alberio.paymentDelivery.steps.summary.model

import androidx.annotation.CheckResult
import com.alberio.address.Address
import com.alberio.core.android.extensions.zeroIfNull
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.PaymentMethodAvailability
import com.alberio.pickuppoints.PickupPoint
import com.alberio.profile.data.PublicProfile

/**
 * Not a data class, so copy, equals, hashCode and toString are written by hand. A new constructor
 * parameter must be added to all four, or copy will silently reset it to the old value and
 * equality will ignore it.
 */
class OfferSummaryUiState(
    val summaryAdInfo: ShippingAdInfo?,
    val orderPreview: OrderPreview?,
    val selectedAddress: Address?,
    val shippingMethods: List<ShipmentMethod>,
    val selectedShipmentMethod: ShipmentMethod?,
    val profile: PublicProfile?,
    val coupon: String?,
    val discount: Discount?,
    val paymentCards: List<PaymentCard>,
    val selectedPickupPoint: PickupPoint?,
    val addressRequiredError: Boolean,
    val requiredCarrierError: Boolean,
    val requiredPickupPointError: Boolean,
    val requiredPaymentCardError: Boolean,
    val couponError: CouponException?,
    val creatingOffer: Boolean,
    val applyingCoupon: Boolean,
    val error: Throwable?,
    private val selectedPaymentMethod: PaymentMethod?
) {

    companion object {
        /**
         * Starting state before anything is loaded. With no preview, shipping method or discount,
         * totalPrice is 0, and with no selected method, paymentMethod is null.
         */
        fun initial() = OfferSummaryUiState(
            summaryAdInfo = null,
            orderPreview = null,
            selectedAddress = null,
            shippingMethods = emptyList(),
            selectedShipmentMethod = null,
            profile = null,
            coupon = null,
            discount = null,
            paymentCards = emptyList(),
            selectedPickupPoint = null,
            addressRequiredError = false,
            requiredCarrierError = false,
            requiredPickupPointError = false,
            requiredPaymentCardError = false,
            couponError = null,
            creatingOffer = false,
            applyingCoupon = false,
            error = null,
            selectedPaymentMethod = null
        )
    }

    /**
     * Drops every card with the given id, duplicates included. An unknown id leaves the list
     * unchanged but still returns a new, equal instance. Example: cards [a, b] with CreditCard(b)
     * selected, then removeCard("b"), gives [a] with no selection.
     */
    @CheckResult
    fun removeCard(id: String): OfferSummaryUiState = copy(
        paymentCards = paymentCards.filter { it.id != id },
        selectedPaymentMethod = if ((selectedPaymentMethod as? PaymentMethod.CreditCard)?.paymentCard?.id == id) {
            // The removed card was the selected one, so the selection is cleared rather than left
            // pointing at a card no longer in the list.
            null
        } else {
            // Non-card methods, and cards with a different id, stay selected.
            selectedPaymentMethod
        }
    )

    @CheckResult
    fun applyingCoupon(applyingCoupon: Boolean) = copy(applyingCoupon = applyingCoupon)

    @CheckResult
    fun couponError(exception: CouponException?) = copy(couponError = exception)

    /**
     * Passing null removes the discount from totalPrice even when couponError is null.
     */
    @CheckResult
    fun updateDiscount(discount: Discount?) = copy(discount = discount)

    /**
     * Takes a non-null code, so clearing the coupon has to go through copy(coupon = null).
     */
    @CheckResult
    fun updateCoupon(coupon: String) = copy(coupon = coupon)

    @CheckResult
    fun updateSelectedAddress(address: Address?) = copy(selectedAddress = address)

    /**
     * Each parameter defaults to the current value, so only named arguments change. It is also the
     * only way to set the private selectedPaymentMethod.
     */
    fun copy(
        summaryAdInfo: ShippingAdInfo? = this.summaryAdInfo,
        orderPreview: OrderPreview? = this.orderPreview,
        selectedAddress: Address? = this.selectedAddress,
        shippingMethods: List<ShipmentMethod> = this.shippingMethods,
        selectedShipmentMethod: ShipmentMethod? = this.selectedShipmentMethod,
        profile: PublicProfile? = this.profile,
        coupon: String? = this.coupon,
        discount: Discount? = this.discount,
        paymentCards: List<PaymentCard> = this.paymentCards,
        selectedPickupPoint: PickupPoint? = this.selectedPickupPoint,
        addressRequiredError: Boolean = this.addressRequiredError,
        requiredCarrierError: Boolean = this.requiredCarrierError,
        requiredPickupPointError: Boolean = this.requiredPickupPointError,
        requiredPaymentCardError: Boolean = this.requiredPaymentCardError,
        couponError: CouponException? = this.couponError,
        creatingOffer: Boolean = this.creatingOffer,
        applyingCoupon: Boolean = this.applyingCoupon,
        error: Throwable? = this.error,
        selectedPaymentMethod: PaymentMethod? = this.selectedPaymentMethod
    ) = OfferSummaryUiState(
        summaryAdInfo = summaryAdInfo,
        orderPreview = orderPreview,
        selectedAddress = selectedAddress,
        shippingMethods = shippingMethods,
        selectedShipmentMethod = selectedShipmentMethod,
        profile = profile,
        coupon = coupon,
        discount = discount,
        paymentCards = paymentCards,
        selectedPickupPoint = selectedPickupPoint,
        addressRequiredError = addressRequiredError,
        requiredCarrierError = requiredCarrierError,
        requiredPickupPointError = requiredPickupPointError,
        requiredPaymentCardError = requiredPaymentCardError,
        couponError = couponError,
        creatingOffer = creatingOffer,
        applyingCoupon = applyingCoupon,
        error = error,
        selectedPaymentMethod = selectedPaymentMethod
    )

    // The discount is ignored while the coupon has an error.
    val totalPrice: Float
        get() = orderPreview?.price.zeroIfNull() +
            selectedShipmentMethod?.price.zeroIfNull() +
            orderPreview?.serviceFees.zeroIfNull() +
            (if (couponError != null) null else discount)?.value.zeroIfNull()

    /**
     * Computed once when the instance is built, from the totalPrice of that instance. Because
     * every change creates a new instance, the value is refreshed on each copy. A change to
     * shipping method, fees or discount can hide or restore the same stored selection without
     * touching selectedPaymentMethod.
     */
    val paymentMethod = selectedPaymentMethod?.takeIf {
        // The availability check is given the full total, so the decision depends on every term of
        // totalPrice, including whether couponError suppresses the discount.
        it.getAvailability(totalPrice) == PaymentMethodAvailability.Available
    }

    /**
     * Compares the nineteen constructor values in order. paymentMethod is left out because it is
     * derived from values that are already compared, so equal states always expose the same
     * paymentMethod.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSummaryUiState) return false

        if (summaryAdInfo != other.summaryAdInfo) return false
        if (orderPreview != other.orderPreview) return false
        if (selectedAddress != other.selectedAddress) return false
        if (shippingMethods != other.shippingMethods) return false
        if (selectedShipmentMethod != other.selectedShipmentMethod) return false
        if (profile != other.profile) return false
        if (coupon != other.coupon) return false
        if (discount != other.discount) return false
        if (paymentCards != other.paymentCards) return false
        if (selectedPickupPoint != other.selectedPickupPoint) return false
        if (addressRequiredError != other.addressRequiredError) return false
        if (requiredCarrierError != other.requiredCarrierError) return false
        if (requiredPickupPointError != other.requiredPickupPointError) return false
        if (requiredPaymentCardError != other.requiredPaymentCardError) return false
        if (couponError != other.couponError) return false
        if (creatingOffer != other.creatingOffer) return false
        if (applyingCoupon != other.applyingCoupon) return false
        // Throwable does not override equals, so two states holding different exception instances
        // are unequal even when the messages match.
        if (error != other.error) return false
        if (selectedPaymentMethod != other.selectedPaymentMethod) return false

        return true
    }
    /**
     * Uses the usual 31-multiplier fold over the same values that equals compares, with null
     * counting as 0. This keeps equal states hashing alike. Example: with only summaryAdInfo null
     * and orderPreview hashing to 5, the first two steps give 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = summaryAdInfo?.hashCode() ?: 0
        result = 31 * result + (orderPreview?.hashCode() ?: 0)
        result = 31 * result + (selectedAddress?.hashCode() ?: 0)
        result = 31 * result + shippingMethods.hashCode()
        result = 31 * result + (selectedShipmentMethod?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + paymentCards.hashCode()
        result = 31 * result + (selectedPickupPoint?.hashCode() ?: 0)
        result = 31 * result + addressRequiredError.hashCode()
        result = 31 * result + requiredCarrierError.hashCode()
        result = 31 * result + requiredPickupPointError.hashCode()
        result = 31 * result + requiredPaymentCardError.hashCode()
        result = 31 * result + (couponError?.hashCode() ?: 0)
        result = 31 * result + creatingOffer.hashCode()
        result = 31 * result + applyingCoupon.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (selectedPaymentMethod?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the stored selectedPaymentMethod rather than the filtered paymentMethod, so logs show
     * the selection even when availability hides it.
     */
    override fun toString(): String =
        "OfferSummaryUiState(summaryAdInfo=$summaryAdInfo, orderPreview=$orderPreview, " +
            "selectedAddress=$selectedAddress, shippingMethods=$shippingMethods, " +
            "selectedShipmentMethod=$selectedShipmentMethod, profile=$profile, coupon=$coupon, " +
            "discount=$discount, paymentCards=$paymentCards, selectedPickupPoint=$selectedPickupPoint, " +
            "addressRequiredError=$addressRequiredError, requiredCarrierError=$requiredCarrierError, " +
            "requiredPickupPointError=$requiredPickupPointError, " +
            "requiredPaymentCardError=$requiredPaymentCardError, couponError=$couponError, " +
            "creatingOffer=$creatingOffer, applyingCoupon=$applyingCoupon, error=$error, " +
            "selectedPaymentMethod=$selectedPaymentMethod)"

}
