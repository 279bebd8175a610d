package com.alberio.features.addetail.info

/**
 * Screen state: still loading, or loaded with the data to show.
 */
sealed class PaymentAndDeliveryInfoState {
    data object Loading : PaymentAndDeliveryInfoState()
    data class Success(val data: PaymentAndDeliveryInfoData) : PaymentAndDeliveryInfoState()
}
