/*
 * Callbacks raised by the offer form fields for add buttons, selectors, coupon entry, consents and
 * shipment choice.
 */
package com.alberio.paymentDelivery.views

interface OfferFormFieldsEvents {
    fun onAddAddressButtonClick()
    fun onAddBankNumberButtonClick()
    fun onAddCouponClicked()
    fun onAddPickupPointButtonClick()
    fun onCouponAdded(coupon: String)
    fun onAddressSelectorClick()
    fun onBankNumberSelectorClick()
    fun onCheckedShipmentMethod(id: String)
    fun onPickupPointSelectorClick()
    fun onConsentsClicked()
}
