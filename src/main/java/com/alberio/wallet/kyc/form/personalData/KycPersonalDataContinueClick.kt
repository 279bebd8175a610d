/*
 * Wraps the interactions' continue handler as a plain no-argument function value.
 */
package com.alberio.wallet.kyc.form.personalData

class KycPersonalDataContinueClick(private val receiver: KycPersonalDataInteractions) :
    () -> Unit {
    override fun invoke() {
        receiver.onContinueClick()
    }
}
