/*
 * Holds two banner flags; showQualavikBanner is private, so code outside this class cannot read
 * it.
 */
package com.alberio.features.addetail.viewmodel

data class PaymentAndDeliveryBannerViewModel(
    val showPaymentBanner: Boolean = false,
    private val showQualavikBanner: Boolean = false
) : DetailItemViewModel()
