/*
 * Callbacks from the personal data form: one per edited field with its new text, plus continue and
 * consent toggles.
 */
package com.alberio.wallet.kyc.form.personalData

interface KycPersonalDataInteractions {
    fun onNameChange(name: String)
    fun onSurnameChange(surname: String)
    fun onAddressChange(address: String)
    fun onDoorChange(door: String)
    fun onCityChange(city: String)
    fun onZipCodeChange(zipCode: String)
    fun onIbanChange(iban: String)
    fun onContinueClick()
    fun onConsentsCheckChange(checked: Boolean)
}
