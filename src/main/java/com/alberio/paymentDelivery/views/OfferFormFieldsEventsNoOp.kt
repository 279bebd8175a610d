/*
 * Implements every OfferFormFieldsEvents callback with an empty body, so it can be passed wherever
 * the form fields need a handler but no reaction is wanted.
 */
package com.alberio.paymentDelivery.views

object OfferFormFieldsEventsNoOp: OfferFormFieldsEvents {
    override fun onAddAddressButtonClick() {}
    override fun onAddBankNumberButtonClick() {}
    override fun onAddCouponClicked() {}
    override fun onAddPickupPointButtonClick() {}
    override fun onCouponAdded(coupon: String) {}
    override fun onAddressSelectorClick() {}
    override fun onBankNumberSelectorClick() {}
    override fun onCheckedShipmentMethod(id: String) {}
    override fun onPickupPointSelectorClick() {}
    override fun onConsentsClicked() {}
}
