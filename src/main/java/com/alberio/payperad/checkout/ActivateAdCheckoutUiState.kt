package com.alberio.payperad.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the activate-ad checkout; kept in the SavedStateHandle, so every state is Parcelable.
 */
sealed class ActivateAdCheckoutUiState : Parcelable {

    @Parcelize
    data object Loading : ActivateAdCheckoutUiState()

    @Parcelize
    data class Error(val exception: Throwable) : ActivateAdCheckoutUiState()

    @Parcelize
    data object Success : ActivateAdCheckoutUiState()

    /**
     * The product to buy with its price; isLoading is true while a purchase or redeem runs, and
     * purchaseError holds the last purchase's failure until the user closes it.
     */
    @Parcelize
    data class Loaded(
        val productId: String,
        val transactionId: String,
        val paymentData: PaymentData,
        val isLoading: Boolean = false,
        val purchaseError: PurchaseError? = null,
    ) : ActivateAdCheckoutUiState() {

        val purchaseInProcess: Boolean get() = isLoading

        /**
         * adsOnPublish ads at currentPrice each, priceToPay in all; the screen reads them as units,
         * unitPrice and total.
         */
        @Parcelize
        data class PaymentData(
            val adsOnPublish: Int,
            val currentPrice: Float,
            val priceToPay: Float,
        ) : Parcelable {
            val units: Int get() = adsOnPublish
            val unitPrice: Float get() = currentPrice
            val total: Float get() = priceToPay
        }

        sealed class PurchaseError : Parcelable {
            @Parcelize
            data object PendingPayment : PurchaseError()

            @Parcelize
            data object PaymentError : PurchaseError()

            @Parcelize
            data object PaymentFatalError : PurchaseError()

            @Parcelize
            data object RedeemOrConsumeError : PurchaseError()

            @Parcelize
            data object RedeemOrConsumeFatalError : PurchaseError()
        }
    }
}
