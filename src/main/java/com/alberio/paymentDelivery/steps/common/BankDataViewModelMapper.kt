package com.alberio.paymentDelivery.steps.common

object BankDataViewModelMapper {
    /**
     * iban needs at least four characters, or substring throws.
     */
    fun map(iban: String, name: String): BankDataViewModel {
        // Only the first four characters and the tail of the IBAN stay visible
        val ibanVisibleZone = iban.substring(0, 4)
        // For example, ES91…1332 becomes "ES91 •••• •••• •••• •••• 1332".
        val ibanCovered = "$ibanVisibleZone •••• •••• •••• •••• ${iban.takeLast(4)}"
        return BankDataViewModel(name = name, iban = ibanCovered)
    }
}
