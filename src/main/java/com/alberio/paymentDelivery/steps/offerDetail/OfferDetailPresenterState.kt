package com.alberio.paymentDelivery.steps.offerDetail

import androidx.annotation.CheckResult
import com.alberio.address.Address
import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.usecases.CouponException
import com.alberio.paymentMethods.PaymentCard
import com.alberio.pickuppoints.PickupPoint

/**
 * Immutable screen state: every setter returns a new copy, so callers must keep the returned value
 * or the change is lost.
 */
data class OfferDetailPresenterState(
        val offerDetail: OfferDetail? = null,
        val selectedAddress: Address? = null,
        val selectedShipmentMethodId: String? = null,
        val bankData: BankData? = null,
        val selectedPickupPoint: PickupPoint? = null,
        val selectedPaymentCard: PaymentCard? = null,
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
        val showingRequiredPickupPointError: Boolean = false,
        val showingRequiredPaymentMethodError: Boolean = false,
        val couponError: CouponException? = null
) {

    @CheckResult
    fun setOfferDetail(offerDetail: OfferDetail): OfferDetailPresenterState {
        val address = offerDetail.address
        // Preselect the last used method, then Correos pickup, then the first one available
        val shipmentMethod: ShipmentMethod? = if (offerDetail.offer.isPendingToAccept()) {
            val shipmentMethods = offerDetail.availableShipmentMethods.shipmentMethods
            // A pending offer with an empty method list makes first() throw
            // NoSuchElementException; otherwise this chain never yields null.
            shipmentMethods.firstOrNull { it.id == offerDetail.availableShipmentMethods.lastShipmentMethodId }
                    ?: shipmentMethods.firstOrNull { it.id == ShipmentMethodId.CORREOS_PICKUP }
                    ?: shipmentMethods.first()
        } else {
            // Offers no longer pending to accept get no preselected method, which clears any
            // previous selection in the copy below.
            null
        }
        return copy(
                offerDetail = offerDetail,
                selectedShipmentMethodId = shipmentMethod?.id?.shipmentName,
                bankData = (offerDetail.bank as? Bank.LastUsed)?.bankData
        ).run {
            // A default address only fills an empty selection, so calling this again after a
            // refresh keeps what the user already picked.
            if (selectedAddress == null && address is ShippingAddress.DefaultAddress) {
                updateSelectedAddress(address.address)
            } else {
                this
            }
        }
    }

    /**
     * Unlike setOfferDetail, this replaces the detail without recomputing shipment method, bank
     * data or address.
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

    fun setSelectedPaymentCard(paymentCard: PaymentCard?) = copy(selectedPaymentCard = paymentCard)

    @CheckResult
    fun updateSelectedAddress(address: Address?) = copy(
            selectedAddress = address
    )

    /**
     * With no offer detail loaded yet, the offer is dropped and offerDetail stays null.
     */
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

    companion object {
        // Everything empty, null or false; no offer detail loaded.
        val INITIAL = OfferDetailPresenterState()
    }
}
