/*
 * One-off navigation events that the activate-ad checkout emits; each is a stateless data object
 * that names a single destination.
 */
package com.alberio.payperad.checkout

sealed class ActivateAdCheckoutEvents {
    data object NavigateToContactSupport : ActivateAdCheckoutEvents()
    data object NavigateToMyAds : ActivateAdCheckoutEvents()
    data object NavigateToMyPausedAds : ActivateAdCheckoutEvents()
    data object NavigateToPublishAd : ActivateAdCheckoutEvents()
}
