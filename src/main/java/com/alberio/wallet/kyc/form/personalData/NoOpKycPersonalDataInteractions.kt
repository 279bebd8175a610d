/*
 * Implements every KycPersonalDataInteractions callback with an empty body, so it can be passed
 * where interactions are required but no reaction is wanted.
 */
package com.alberio.wallet.kyc.form.personalData

/**
 * Suppresses the EmptyFunctionBlock check that each empty override below would otherwise trigger.
 */
@SuppressWarnings("EmptyFunctionBlock")
internal object NoOpKycPersonalDataInteractions : KycPersonalDataInteractions {
    override fun onIbanChange(iban: String) {
    }

    override fun onNameChange(name: String) {
    }

    override fun onSurnameChange(surname: String) {
    }

    override fun onAddressChange(address: String) {
    }

    override fun onDoorChange(door: String) {
    }

    override fun onCityChange(city: String) {
    }

    override fun onZipCodeChange(zipCode: String) {
    }

    override fun onConsentsCheckChange(checked: Boolean) {
    }

    override fun onContinueClick() {
    }
}
