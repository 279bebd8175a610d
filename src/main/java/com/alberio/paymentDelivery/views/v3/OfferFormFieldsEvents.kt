/*
 * Callback contract for user actions in the offer form: selector and add-button taps for address,
 * pickup point and bank number, plus shipment, payment card, consents and coupon events.
 */
package com.alberio.paymentDelivery.views.v3

interface OfferFormFieldsEvents {
    fun onAddressSelectorClick()
    fun onCheckedShipmentMethod(id: String)
    fun onAddAddressButtonClick()
    fun onPickupPointSelectorClick()
    fun onAddPickupPointButtonClick()
    fun onAddPaymentMethodClicked()
    fun onPaymentCardSelected(cardId: String)
    fun onBankNumberSelectorClick()
    fun onAddBankNumberButtonClick()
    fun onConsentsClicked()
    fun onAddCouponClicked()
    fun onCouponAdded(coupon: String)
}
