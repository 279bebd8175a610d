/*
 * Holds the offer detail screen's presenter state as an immutable value. Every setter returns a
 * modified copy and leaves the receiver unchanged, so callers must keep the returned state, which
 * is what @CheckResult flags. setOfferDetail seeds the shipment method and address from a loaded
 * OfferDetail. totalPrice adds up the amount for the current selections, and
 * isSelectedPaymentMethodAvailable checks the chosen payment method against that amount.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.annotation.CheckResult
import com.alberio.address.Address
import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.offer.model.ShippingAddress
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.PaymentMethodAvailability
import com.alberio.pickuppoints.PickupPoint

/**
 * selectedShipmentMethodId holds a method id's shipmentName string, not the id type; totalPrice
 * finds the method by comparing against that string. Each of reject, accept and withdraw has its
 * own loading flag.
 */
data class OfferDetailPresenterState(
        val offerDetail: OfferDetail? = null,
        val selectedAddress: Address? = null,
        val selectedShipmentMethodId: String? = null,
        val bankData: BankData? = null,
        val selectedPickupPoint: PickupPoint? = null,
        val selectedPaymentMethod: PaymentMethod? = null,
        val paymentCards: List<PaymentCard> = emptyList(),
        val discount: Discount? = null,
        val coupon: String? = null,
        val error: Throwable? = null,
        val isRejectLoading: Boolean = false,
        val isAcceptLoading: Boolean = false,
        val isWithdrawLoading: Boolean = false,
        val applyingCoupon: Boolean = false,
        val showingRequiredBankDataError: Boolean = false,
        val showingRequiredAddressDataError: Boolean = false,
        val showingRequiredShipmentMethodError: Boolean = false,
        val requiredPickupPointError: Boolean = false,
        val requiredPaymentMethodError: Boolean = false,
        val couponError: CouponException? = null
) {

    @CheckResult
    fun setOfferDetail(offerDetail: OfferDetail): OfferDetailPresenterState {
        // The address is read before the copy because the later branch needs to know whether it is
        // a DefaultAddress.
        val address = offerDetail.address
        // Preselect the last used method, then Correos pickup, then the first one available
        val shipmentMethod: ShipmentMethod? = if (offerDetail.offer.isPendingToAccept()) {
            val shipmentMethods = offerDetail.availableShipmentMethods.shipmentMethods
            // When the offer is pending to accept, first() needs at least one available method; an
            // empty list throws NoSuchElementException.
            shipmentMethods.firstOrNull { it.id == offerDetail.availableShipmentMethods.lastShipmentMethodId }
                    ?: shipmentMethods.firstOrNull { it.id == ShipmentMethodId.CorreosPickUp }
                    ?: shipmentMethods.first()
        } else {
            // Any other offer gets no preselection, and the copy then overwrites any earlier
            // selectedShipmentMethodId with null.
            null
        }
        return copy(
                offerDetail = offerDetail,
                selectedShipmentMethodId = shipmentMethod?.id?.shipmentName
        ).run {
            // The default address is filled in only when nothing is selected yet, so reloading the
            // detail keeps the user's choice. Any other address kind leaves the selection as it
            // was.
            if (selectedAddress == null && address is ShippingAddress.DefaultAddress) {
                updateSelectedAddress(address.address)
            } else {
                this
            }
        }
    }

    /**
     * Unlike setOfferDetail, this swaps the detail without touching the shipment method or address
     * selection.
     */
    @CheckResult
    fun updateOfferDetail(offerDetail: OfferDetail) = copy(
            offerDetail = offerDetail
    )

    fun setPaymentCards(paymentCards: List<PaymentCard>) = copy(paymentCards = paymentCards)

    fun setError(throwable: Throwable) = copy(error = throwable)

    fun setRejectLoading(isLoading: Boolean) = copy(isRejectLoading = isLoading)

    fun setAcceptLoading(isLoading: Boolean) = copy(isAcceptLoading = isLoading)

    fun setWithdrawLoading(isLoading: Boolean) = copy(isWithdrawLoading = isLoading)

    fun setRequiredBankDataError(hasError: Boolean) = copy(showingRequiredBankDataError = hasError)

    fun setRequiredShipmentMethodError(hasError: Boolean) = copy(showingRequiredShipmentMethodError = hasError)

    fun setRequiredAddressDataError(hasError: Boolean) = copy(showingRequiredAddressDataError = hasError)

    fun setSelectedShipmentMethod(shipmentMethodId: String) = copy(selectedShipmentMethodId = shipmentMethodId)

    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod?) = copy(selectedPaymentMethod = paymentMethod)

    @CheckResult
    fun updateSelectedAddress(address: Address?) = copy(
            selectedAddress = address
    )

    @CheckResult
    fun updateOffer(offer: Offer) = copy(
            offerDetail = offerDetail?.copy(offer = offer)
    )

    @CheckResult
    fun updateDiscount(discount: Discount?) = copy(
            discount = discount
    )

    @CheckResult
    fun updateCoupon(coupon: String) = copy(
            coupon = coupon
    )

    @CheckResult
    fun updateBankData(id: String, name: String, iban: String) = copy(
            bankData = BankData(
                    id = id,
                    iban = iban,
                    name = name
            )
    )

    @CheckResult
    fun removeBankData() = copy(
            bankData = null
    )

    @CheckResult
    fun applyingCoupon(applyingCoupon: Boolean) = copy(
            applyingCoupon = applyingCoupon
    )

    @CheckResult
    fun couponError(exception: CouponException?) = copy(
            couponError = exception
    )

    /**
     * What the buyer pays: the offer price, the selected shipment method, the service fees and the
     * discount (left out while the coupon has an error); 0 with no offer detail loaded.
     */
    fun totalPrice(): Float {
        val offerDetail = offerDetail ?: return 0f
        // When no available method's shipmentName equals selectedShipmentMethodId, including when
        // it is null, shipping adds 0. For example, price 20, shipping 3.5 and fees 1.5 with no
        // usable discount give 25.
        val shipmentMethod = offerDetail.availableShipmentMethods.shipmentMethods.firstOrNull { it.id.shipmentName == selectedShipmentMethodId }
        // The discount value is added, not subtracted. A non-null couponError removes the discount
        // even when one is set, so a rejected coupon never changes the total.
        return offerDetail.offer.price + (shipmentMethod?.price ?: 0f) + offerDetail.offer.costs.serviceFees +
            ((if (couponError != null) null else discount)?.value ?: 0f)
    }

    /** True with no selected payment method, else whether it can pay totalPrice. */
    fun isSelectedPaymentMethodAvailable(): Boolean =
        selectedPaymentMethod?.getAvailability(totalPrice())?.let { it == PaymentMethodAvailability.Available } ?: true

    companion object {
        /**
         * All fields take their defaults: nothing loaded, nothing selected, no flags set.
         */
        val INITIAL = OfferDetailPresenterState()
    }
}
