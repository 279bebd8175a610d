/*
 * Lists, as one sealed hierarchy, the events that a handler receives through onAction. Singleton
 * objects carry no data and cover screen-level steps such as verification, recharge and
 * dismissals. Class subtypes carry the target ad id, plus any extra value that the step needs.
 * Because the class is sealed, a when over Action can cover all subtypes without an else branch.
 */
package com.alberio.myAds.ui

import com.alberio.myAds.ui.composables.MyAdCardReservationStatus

sealed class Action {

    object VerifyEmail : Action()

    object VerifyPhone : Action()

    object Recharge : Action()

    object PaywallDismiss : Action()

    object DismissVisibilityStatus : Action()

    object DismissAdActions : Action()

    object DismissAdStatus : Action()

    class ReserveStatus(val adId: String) : Action()

    class Open(val adId: String) : Action()

    /**
     * Carries the card's current reservation state along with the ad id.
     */
    class Status(val adId: String, val reservationStatus: MyAdCardReservationStatus) : Action()

    class Edit(val adId: String) : Action()

    class ActiveStatus(val adId: String) : Action()

    class Highlight(val adId: String) : Action()

    class Renew(val adId: String) : Action()

    class AuctionVisibility(val adId: String) : Action()

    class HighlightVisibility(val adId: String) : Action()

    class AutoRenewVisibility(val adId: String) : Action()

    class AuctionedVisibility(val adId: String) : Action()

    class HighlightedVisibility(val adId: String) : Action()

    class HighlightVisibilityResult(val isHighlighted: Boolean, val adId: String) : Action()

    class Options(val adId: String, val isEditable: Boolean) : Action()

    class Stats(val adId: String) : Action()

    class Share(val adId: String) : Action()

    class Delete(val adId: String) : Action()

    /**
     * Both adId and reason are nullable, so a result can arrive without an ad or an explanation.
     */
    class DeleteResult(val available: Boolean, val adId: String?, val reason: String?) : Action()

    /**
     * Only this class can call the constructor or assign the lateinit fields, and reading adId or
     * reason before they are assigned throws UninitializedPropertyAccessException.
     */
    class RetryDeleteAd protected constructor() : Action() {
        lateinit var adId: String
            private set
        lateinit var reason: String
            private set
    }

    object RefreshListAll : Action()

    object RetryListAll : Action()

    class NextPageListAll(val currentPage: Int) : Action()

    class Search(val query: String) : Action()

    object ClearSearch : Action()

    class NextPageSearch(val currentPage: Int, val query: String) : Action()

    class RefreshSearch(val query: String) : Action()

    class RetrySearch(val query: String) : Action()

    class UpdateSearch(val partialQuery: String) : Action()

    class PaywallMore(val categoryId: String) : Action()

    object DismissEvent : Action()
}
