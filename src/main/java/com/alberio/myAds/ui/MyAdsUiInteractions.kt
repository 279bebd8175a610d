/*
 * Declares every user action the MyAds screen can send to its handler. It combines the searcher,
 * renew-spotlight, ad-card and filter-tab interactions with refresh, paging, retry, status
 * changes, dialog results, paywall and verification actions. Refresh and retry each come with and
 * without a query string, so a handler must cover both forms.
 */
package com.alberio.myAds.ui

import com.alberio.myAds.ui.composables.MAMyAdsSearcherInteractions
import com.alberio.myAds.ui.composables.MyAdCardActionHandler
import com.alberio.myAds.ui.composables.MyAdsFilterTabsInteractions
import com.alberio.myAds.ui.composables.MyAdsRenewInMoreMenuSpotlightInteractions

/**
 * Handles the user actions of the MyAds screen
 */
internal interface MyAdsUiInteractions : MAMyAdsSearcherInteractions, MyAdsRenewInMoreMenuSpotlightInteractions, MyAdCardActionHandler, MyAdsFilterTabsInteractions {
    fun actionRefresh(query: String)

    fun actionEmptyListCTA()

    fun actionRefresh()

    /**
     * query defaults to null, so callers can request the next page without a search term.
     */
    fun actionNextPage(currentPage: Int, query: String? = null)

    fun actionRetry(query: String)

    fun actionRetry()
    fun actionStats(adId: String)

    fun actionHighlightVisibility(adId: String)

    fun actionHighlightedVisibility(adId: String)

    fun actionAutoRenewVisibility(adId: String)

    fun actionDismissVisibilityStatus()

    fun hideVisibilityProduct()

    fun commonEditAction(adId: String, newCarAttributesRequired: Boolean)

    fun actionVerifyPhone()

    fun actionVerifyEmail()

    fun actionMarkAsSoldStatus(adId: String)

    fun actionReservedStatus(adId: String)
    fun actionPausedStatus(adId: String)
    fun actionActiveStatus(adId: String)
    /**
     * buyerId is nullable, so a sale can be reported without a known buyer.
     */
    fun actionMarkAsSoldResult(
        adId: String,
        soldInAlberio: Boolean,
        buyerId: String?
    )

    /**
     * Every argument except available is nullable, so handlers must cope with a missing ad id,
     * reason or buyer.
     */
    fun actionDeleteResult(
        available: Boolean,
        adId: String?,
        reason: String?,
        buyerId: String?
    )

    fun actionHighlightAdResult(isHighlighted: Boolean, adId: String)

    fun actionPaywallDismiss()

    fun actionPaywallMore(categoryId: String)
    fun actionRecharge()

    fun actionDismissEvent()

    fun actionAdQualitySpotlightDismiss()

    fun actionShare(adId: String)
    fun actionDelete(adId: String)

    fun dismissAdActions()

    fun dismissAdStatusMenu()

    fun payToResumeDialogDismiss(adId: String)

    fun alreadyPaidDialogDismiss()

    fun onKnowMoreClicked()

    /**
     * The token arrives together with the ad id for the activation payment.
     */
    fun onPayActivationClicked(adId: String, token: String)

    fun onCloseJobAdPendingToActivateBannerClick()

    fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int)
}
