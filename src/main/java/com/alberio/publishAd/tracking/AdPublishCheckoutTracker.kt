/*
 * Sends analytics for the ad-publish checkout screens: each button, banner or screen callback
 * sends one event or screen view through TrackingDispatcher. Most callbacks attach the category
 * tree that LocalCategoryRepository resolves for the current category id, converted for tracking.
 * onAttach must run first to set that id; until then the default "0" is looked up. The two
 * new-ad-card C2B callbacks send no category data.
 */
package com.alberio.publishAd.tracking

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.payPerAd.PayPerAdEvents
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents
import com.alberio.tracking.events.publish.PublishCheckoutC2BCarsBannerTappedEvent
import com.alberio.tracking.events.publish.PublishCheckoutGoToMyAdsButtonClickedEvent
import com.alberio.tracking.events.publish.PublishCheckoutPostAnotherAdButtonClickedEvent
import com.alberio.tracking.events.sellCarToProfessionalDealer.C2BMotorButtonHitOrigin
import com.alberio.tracking.events.sellCarToProfessionalDealer.SellCarToProfessionalDealerEvent
import com.alberio.tracking.screens.AdPostCreatedScreen

class AdPublishCheckoutTracker(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {

    /**
     * Shared by every category-based callback and read again on each call, so a later onAttach
     * changes the category that later events report.
     */
    private var categoryId: String = "0"

    fun onAttach(categoryId: String) {
        this.categoryId = categoryId
    }

    fun goToMyAdsButtonTapped() {
        trackingDispatcher.trackEvent(
            PublishCheckoutGoToMyAdsButtonClickedEvent(
                categoryTree = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()
            )
        )
    }

    fun postAnotherAdButtonTapped() {
        trackingDispatcher.trackEvent(
            PublishCheckoutPostAnotherAdButtonClickedEvent(
                categoryTree = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()
            )
        )
    }

    fun onC2BCarsBannerTapped() {
        trackingDispatcher.trackEvent(
            PublishCheckoutC2BCarsBannerTappedEvent(
                categoryTree = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()
            )
        )
    }

    /**
     * Sends the same event type as goToMyAdsButtonTapped and differs only by isC2B = true, so the
     * C2B cars variant can be told apart; onC2BCarsPostAnotherAdButtonTapped pairs with
     * postAnotherAdButtonTapped the same way.
     */
    fun onC2BCarsGoToMyAdsButtonTapped() {
        trackingDispatcher.trackEvent(
            PublishCheckoutGoToMyAdsButtonClickedEvent(
                categoryTree = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree(),
                isC2B = true
            )
        )
    }

    fun onC2BCarsPostAnotherAdButtonTapped() {
        trackingDispatcher.trackEvent(
            PublishCheckoutPostAnotherAdButtonClickedEvent(
                categoryTree = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree(),
                isC2B = true
            )
        )
    }

    /**
     * Recorded as a screen view rather than an event, like onPayPerAdViewed.
     */
    fun adPostCreated() {
        trackingDispatcher.trackScreen(AdPostCreatedScreen(categoryTree()))
    }

    fun onPayPerAdViewed() {
        trackingDispatcher.trackScreen(PayPerAdScreenEvents.PtaLadingViewed(categoryTree()))
    }

    fun onActivateAdClicked() {
        trackingDispatcher.trackEvent(PayPerAdEvents.PtaActivateNowClicked(categoryTree()))
    }

    fun onActivateAdLaterClicked() {
        trackingDispatcher.trackEvent(PayPerAdEvents.PtaActivateLaterClicked(categoryTree()))
    }

    fun onKnowMoreAboutMaProClicked() {
        trackingDispatcher.trackEvent(PayPerAdEvents.PtaMaProClicked(categoryTree()))
    }

    fun onNewC2BAdCardViewed() {
        trackingDispatcher.trackEvent(SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnPTA())
    }

    /**
     * Tags the click with the CHECKOUT_PTA origin; the matching viewed event carries no origin.
     */
    fun onNewC2BAdCardClicked() {
        trackingDispatcher.trackEvent(
            SellCarToProfessionalDealerEvent.C2BMotorButtonClicked(C2BMotorButtonHitOrigin.CHECKOUT_PTA)
        )
    }

    /**
     * Looks the tree up on every call instead of caching it, so it always follows the current
     * categoryId.
     */
    private fun categoryTree() = localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree()
}
