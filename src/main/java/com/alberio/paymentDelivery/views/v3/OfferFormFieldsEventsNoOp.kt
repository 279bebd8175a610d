/*
 * Implements every OfferFormFieldsEvents callback as an empty body returning Unit, so it can be
 * passed wherever a listener is required but no reaction is wanted.
 */
package com.alberio.paymentDelivery.views.v3

/**
 * As an object it is one shared, stateless instance.
 */
object OfferFormFieldsEventsNoOp : OfferFormFieldsEvents {
    override fun onAddressSelectorClick() = Unit
    override fun onCheckedShipmentMethod(id: String) = Unit
    override fun onAddAddressButtonClick() = Unit
    override fun onPickupPointSelectorClick() = Unit
    override fun onAddPickupPointButtonClick() = Unit
    override fun onAddPaymentMethodClicked() = Unit
    override fun onPaymentCardSelected(cardId: String) = Unit
    override fun onBankNumberSelectorClick() = Unit
    override fun onAddBankNumberButtonClick() = Unit
    override fun onConsentsClicked() = Unit
    override fun onAddCouponClicked() = Unit
    override fun onCouponAdded(coupon: String) = Unit
}
