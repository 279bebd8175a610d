/*
 * Maps payment-method DTOs into the app's PaymentCard and UserPaymentMethods types. A card's raw
 * status string yields both an expired flag and a Status value.
 */
package com.alberio.paymentMethods

/**
 * Unknown or unlisted card type strings fall back to Others.
 */
private fun String.getTypeBy(): PaymentCard.CardType {
    return when (this) {
        "MASTERCARD" -> PaymentCard.CardType.Mastercard
        "AMEX" -> PaymentCard.CardType.Amex
        "VISA" -> PaymentCard.CardType.Visa
        else -> PaymentCard.CardType.Others
    }
}

/**
 * CREATED wraps the validation link in PendingValidation, and EXPIRED maps to Validated. The
 * expiry itself is carried by the separate expired flag set in toPaymentCard.
 */
private fun String.getStatus(link: String?): PaymentCard.Status {
    return when (this) {
        "CREATED" -> PaymentCard.Status.PendingValidation(link!!)
        "FAILED_VALIDATION" -> PaymentCard.Status.FailedValidation
        "EXPIRED" -> PaymentCard.Status.Validated
        "VALIDATED" -> PaymentCard.Status.Validated
        else -> PaymentCard.Status.Validated
    }
}

fun GetPaymentMethodsResponse.toMyPaymentMethods(): UserPaymentMethods {
    return UserPaymentMethods(
        cards = cards.map { PaymentMethod.CreditCard(it.toPaymentCard()) },
        googlePay = PaymentMethod.GooglePay(googlePay.isDefault),
        klarna = PaymentMethod.Klarna(klarna.isDefault, klarna.minPrice / 100f)
    )
}

fun PaymentMethodDto.toPaymentCard(): PaymentCard {
    return PaymentCard(
        id,
        lastDigits,
        expirationDate,
        cardType.getTypeBy(),
        isDefault,
        status == "EXPIRED",
        status.getStatus(validationLink)
    )
}
