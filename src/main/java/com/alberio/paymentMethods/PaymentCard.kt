/*
 * Parcelable card model whose status and type are nested sealed Parcelable classes, so the whole
 * card can be written to a Parcel.
 */
package com.alberio.paymentMethods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    val id: String,
    val number: String,
    val expirationDate: String,
    val type: CardType,
    val isDefault: Boolean,
    val isExpired: Boolean,
    val status: Status
) : Parcelable {
    /**
     * GetPaymentMethodsUseCase and GetPaymentMethodUpdatesUseCase keep only VALIDATED cards.
     */
    sealed class Status : Parcelable {
        @Parcelize object VALIDATED : Status()
        /**
         * This is the only state that carries data, the URL used for validation.
         */
        @Parcelize data class PENDING_VALIDATION(val validationUrl: String) : Status()
        @Parcelize object FAILED_VALIDATION : Status()
    }

    sealed class CardType : Parcelable {
        @Parcelize object Visa : CardType()
        @Parcelize object Mastercard : CardType()
        @Parcelize object Amex : CardType()
        @Parcelize object Others : CardType()
    }
}
