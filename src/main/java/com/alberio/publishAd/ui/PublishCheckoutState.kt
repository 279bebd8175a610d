/*
 * Models the publish checkout screen as one of loading, success or error; success may carry no
 * paywall banner data.
 */
package com.alberio.publishAd.ui

sealed class PublishCheckoutState {
    data object Loading : PublishCheckoutState()

    data class Success(
        val data: PublishCheckoutSuccessData,
        val paywallBannerData: PublishCheckoutPaywallBannerData?
    ) : PublishCheckoutState()

    data class Error(val data: PublishCheckoutErrorData) : PublishCheckoutState()
}
