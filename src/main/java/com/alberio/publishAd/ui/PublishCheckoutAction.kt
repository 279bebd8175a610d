/*
 * Lists the events a publish checkout screen can send: clicks, dismissals and screen views. Being
 * a sealed class, a `when` over it must cover every case.
 */
package com.alberio.publishAd.ui

sealed class PublishCheckoutAction {
    data object OnPublishNewAdClicked : PublishCheckoutAction()
    data object OnKnowMoreAboutMaProClicked : PublishCheckoutAction()
    data object OnActivateAdClicked : PublishCheckoutAction()
    data object OnNavigateToMyAdsFromErrorClicked : PublishCheckoutAction()
    data object OnNavigateToMyAdsFromSuccessClicked : PublishCheckoutAction()
    data object OnCloseClicked : PublishCheckoutAction()
    /**
     * Only this action carries data, and its url is null when no link is given.
     */
    data class OnKnowMoreClicked(val url: String? = null) : PublishCheckoutAction()
    data object OnNewC2BAdCardClicked : PublishCheckoutAction()
    data object OnActivateAdLaterClicked : PublishCheckoutAction()
    data object OnPaywallDismiss : PublishCheckoutAction()
    data object OnScreenViewed : PublishCheckoutAction()
    data object OnC2BBannerClicked : PublishCheckoutAction()
}
