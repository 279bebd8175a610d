/*
 * Converts payment-method DTOs from the service into PaymentCard domain objects by turning the raw
 * status and card-type strings into their typed forms.
 */
package com.alberio.paymentMethods

object PaymentCardMapper {
    /**
     * Expired cards come out as VALIDATED here, and map reports expiry through isExpired instead.
     * Any unrecognised status string also falls back to VALIDATED.
     */
    private fun getStatus(statusDtoValue: String, validationLink: String?): PaymentCard.Status =
        when (statusDtoValue) {
            "CREATED" -> PaymentCard.Status.PENDING_VALIDATION(validationUrl = validationLink!!)
            "VALIDATED", "EXPIRED" -> PaymentCard.Status.VALIDATED
            "FAILED_VALIDATION" -> PaymentCard.Status.FAILED_VALIDATION
            else -> PaymentCard.Status.VALIDATED
        }

    /**
     * Matching is case-sensitive, so "visa" becomes Others.
     */
    private fun getTypeBy(cardType: String): PaymentCard.CardType =
        when (cardType) {
            "VISA" -> PaymentCard.CardType.Visa
            "MASTERCARD" -> PaymentCard.CardType.Mastercard
            "AMEX" -> PaymentCard.CardType.Amex
            else -> PaymentCard.CardType.Others
        }

    fun map(card: PaymentMethodDto) =
        PaymentCard(
            id = card.id,
            number = card.lastDigits,
            expirationDate = card.expirationDate,
            type = getTypeBy(card.cardType),
            isDefault = card.isDefault,
            isExpired = card.status == "EXPIRED",
            status = getStatus(card.status, card.validationLink),
        )
}
