/*
 * Payment and delivery banner visibility flags, both off by default.
 */
package com.alberio.features.addetail.viewmodel

data class PaymentAndDeliveryBannerState(
    val showPaymentBanner: Boolean = false,
    private val showQualavikBanner: Boolean = false
) : DetailItemViewModel()
