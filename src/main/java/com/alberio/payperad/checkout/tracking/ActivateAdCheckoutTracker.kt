/*
 * Records pay-per-ad checkout analytics. Each method looks up the category tree for the given
 * category id in the local repository, converts it to its tracking form, and passes an event
 * tagged with the checkout origin to the tracking dispatcher. Error screens also carry an error
 * type string derived from the purchase error. The class keeps no state between calls, so its
 * methods can be called in any order.
 */
package com.alberio.payperad.checkout.tracking

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.payperad.checkout.ActivateAdCheckoutUiState
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.payPerAd.PayPerAdEvents
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents

class ActivateAdCheckoutTracker(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {
    fun pageViewed(
        origin: PayPerAdOrigin,
        categoryId: String
    ) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        // Page views go through trackScreen, whereas the pay click uses trackEvent.
        trackingDispatcher.trackScreen(PayPerAdScreenEvents.PayPerAdCheckoutViewed(origin, categoryTree.toTrackingCategoryTree()))
    }

    fun successPageViewed(
        origin: PayPerAdOrigin,
        categoryId: String
    ) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        trackingDispatcher.trackScreen(PayPerAdScreenEvents.PayPerAdCheckoutSuccessViewed(origin, categoryTree.toTrackingCategoryTree()))
    }

    /**
     * Omitting error, or passing null, reports the type GenericError.
     */
    fun errorPageViewed(
        origin: PayPerAdOrigin,
        categoryId: String,
        error: ActivateAdCheckoutUiState.Loaded.PurchaseError? = null
    ) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        trackingDispatcher.trackScreen(PayPerAdScreenEvents.PayPerAdCheckoutErrorViewed(origin, categoryTree.toTrackingCategoryTree(), error.toErrorType()))
    }

    fun onPayButtonClicked(
        origin: PayPerAdOrigin,
        categoryId: String
    ) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        // Sent with trackEvent as a user action rather than as a screen view.
        trackingDispatcher.trackEvent(PayPerAdEvents.PayClicked(origin, categoryTree.toTrackingCategoryTree()))
    }
}

// Maps a purchase error to the error type name sent with the tracking event.
private fun ActivateAdCheckoutUiState.Loaded.PurchaseError?.toErrorType(): String = when (this) {
    // With no else branch, this when stops compiling once a new PurchaseError case appears, until
    // that case is given a name here.
    ActivateAdCheckoutUiState.Loaded.PurchaseError.PendingPayment -> "AskToBuy"
    ActivateAdCheckoutUiState.Loaded.PurchaseError.PaymentError -> "PurchaseFailed"
    ActivateAdCheckoutUiState.Loaded.PurchaseError.PaymentFatalError -> "PurchaseFailedContact"
    ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeError -> "ActivationFailed"
    ActivateAdCheckoutUiState.Loaded.PurchaseError.RedeemOrConsumeFatalError -> "ActivationFailedContact"
    null -> "GenericError"
}
