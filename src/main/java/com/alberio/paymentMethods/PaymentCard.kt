package com.alberio.paymentMethods

data class PaymentCard(
    val id: String,
    val number: String,
    val expirationDate: String,
    val type: CardType,
    val isDefault: Boolean,
    val isExpired: Boolean,
    val status: Status
) {
    /**
     * Both use cases hand out only VALIDATED cards, and PENDING_VALIDATION is the only status that
     * carries data.
     */
    sealed class Status {
        object VALIDATED : Status()
        data class PENDING_VALIDATION(val validationUrl: String) : Status()
        object FAILED_VALIDATION : Status()
    }

    sealed class CardType {
        object Visa : CardType()
        object Mastercard : CardType()
        object Amex : CardType()
        object Others : CardType()
    }
}
