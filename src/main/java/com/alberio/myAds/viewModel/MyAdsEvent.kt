/*
 * One-shot outcomes for the ads screen: an Idle object, a CheckEmail prompt, success signals for
 * status changes, deletion, renewal and highlighting, and MyAdsError subtypes for failures.
 */
package com.alberio.myAds.viewModel

sealed class MyAdsEvent {
    object Idle : MyAdsEvent()
    object CheckEmail : MyAdsEvent()

    sealed class MyAdsError : MyAdsEvent() {
        object ReservedStatusError : MyAdsError()
        object PauseStatusError : MyAdsError()
        object ActiveStatusError : MyAdsError()
        /**
         * adId and reason are private with no accessor, so handlers can match this type but cannot
         * read them.
         */
        class DeleteAdError(private val adId: String, private val reason: String) :
            MyAdsError()

        object EditError : MyAdsError()
        object ShareError : MyAdsError()
        object RenewAdError : MyAdsError()
        object UnknownError : MyAdsError()
        class MarkAdAsSoldError(private val adId: String) : MyAdsError()
    }

    object MarkAsSoldSuccessful : MyAdsEvent()
    object ReleaseStatusSuccess : MyAdsEvent()
    object MarkAsDeleted : MyAdsEvent()
    object ReservedStatusSuccess : MyAdsEvent()
    object PausedStatusSuccess : MyAdsEvent()
    object ResumeStatusSuccess : MyAdsEvent()
    object RenewAdSuccess : MyAdsEvent()
    /**
     * Carries whether the ad is highlighted, so one event covers both states.
     */
    class HighlightAd(val isHighlighted: Boolean) : MyAdsEvent()
    object EditAdReadOnly : MyAdsEvent()
}
