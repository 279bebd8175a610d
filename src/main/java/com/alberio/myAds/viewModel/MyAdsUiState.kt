/*
 * Holds the immutable state of the my-ads screen, where every method returns a modified copy
 * through the data class copy and never mutates the receiver. Callers replace their stored state
 * with each returned value, so one change chains onto the next. List updates rebuild
 * AdsList.Success from the pending and published parts and recompute the validation prompt from
 * the pending ads. Ad status changes remove the card from the published list and keep the
 * per-status counters in adsCount in step. Sheet and menu visibility is held in sealed Show or
 * Hide values, and paywalls are held as nullable fields.
 */
package com.alberio.myAds.viewModel

import com.alberio.components.ui.composables.credits.MAMyCreditsAvailableCredits
import com.alberio.components.ui.composables.credits.MAMyCreditsData
import com.alberio.core.android.extensions.updateItem
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.myAds.ui.composables.MAMyAdsSearcherStatus
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.ui.composables.MyAdCardPendingStatus
import com.alberio.myAds.ui.composables.MyAdCardReservationStatus
import com.alberio.myAds.ui.composables.VisibilityProductItem
import com.alberio.payperad.model.ActivationRequirements

/**
 * A fresh state starts with the list in Loading, the ACTIVE filter selected and every menu, sheet
 * and paywall hidden or null.
 */
data class MyAdsUiState(
    val adStatusMenu: AdStatusMenu = AdStatusMenu.Hide,
    val visibilityProduct: VisibilityProduct = VisibilityProduct.Hide,
    val adActions: AdActions = AdActions.Hide,
    val searcher: Searcher = Searcher(),
    val adList: AdsList = AdsList.Loading,
    val selectedFilter: MyAdLifecycleStatus = MyAdLifecycleStatus.ACTIVE,
    val loading: Boolean = false,
    val screenMode: ScreenMode = ScreenMode.All,
    val pagination: Pagination = Pagination(),
    val validation: Validation = Validation.None,
    val paywall: Paywall? = null,
    val pullRefresh: PullRefresh = PullRefresh(),
    val totalHits: Int = 0,
    val credits: MAMyCreditsData = MAMyCreditsData(),
    val ptaDraftBannerUiState: PTADraftBannerUiState = PTADraftBannerUiState.NotAvailable,
    val adsCount: MyAdsCount? = null,
    val adQualityAvailability: AdQualityAvailability? = null,
    val isRenewOnboardingVisible: Boolean = false,
    val isAdFiltersEnabled: Boolean = false,
    private val hasAdsPendingToPay: Boolean = false,
    private val isAdPendingToActivateBannerClosed: Boolean = false,
    val activationPaywall: ActivationPaywall? = null,
    val dialog: MyAdsDialog? = null,
) {
    /**
     * Both inputs are private, so they change only through hasAdsPendingToPay and
     * updateJobAdPendingToActivateBannerClosed, and closing the banner keeps it hidden even while
     * ads are still pending.
     */
    val isAdPendingToActivateBannerVisible get() = hasAdsPendingToPay && !isAdPendingToActivateBannerClosed

    fun updateAdList(
        totalPendingAds: List<MyAdCardModel>,
        publishedAdsInPage: List<MyAdCardModel>,
        page: Int
    ): MyAdsUiState {
        // Page 1 starts from an empty list, so a refresh drops stale ads, and later pages append
        // to the current list. For example, 20 loaded ads plus a page of 20 on page 2 gives 40
        // ads, fewer if ids repeat. distinctBy keeps the first occurrence, so an ad already in the
        // list wins over a duplicate from the new page.
        val adsList = (if (page == 1) emptyList() else adList.published) + publishedAdsInPage
        // A successful load re-enables pull-to-refresh, which errorAdList turns off.
        return copy(
            adList = AdsList.Success(totalPendingAds, adsList.distinctBy { it.id }),
            validation = getValidation(totalPendingAds),
            pullRefresh = pullRefresh.copy(disabled = false)
        )
    }

    /**
     * Only the pending part is swapped; the published ads and totalHits stay as they were.
     */
    fun updatePendingAdList(pending: List<MyAdCardModel>) =
        copy(
            adList = AdsList.Success(pending, adList.published),
            validation = getValidation(pending)
        )

    /**
     * Removes the published entry with the card's ad id, keeps the pending ads and lowers
     * totalHits by one.
     */
    fun removeAd(adCardModel: MyAdCardModel): MyAdsUiState {
        val adsList = adList.published.toMutableList()
        adsList.removeAll { it.adId == adCardModel.adId }
        return copy(
            adList = AdsList.Success(adList.pending, adsList.toList()),
            totalHits = totalHits - 1
        )
    }

    fun updateAd(adCardModel: MyAdCardModel): MyAdsUiState {
        // Replaces the published ad that has the same ad id
        val adsList = adList.published.updateItem({ it.adId == adCardModel.adId }) { adCardModel }

        return copy(
            adList = AdsList.Success(
                pending = adList.pending,
                published = adsList
            )
        )
    }

    /**
     * A null adsCount stays null; otherwise a resumed ad moves one count from paused to active, so
     * active 3 and paused 2 become 4 and 1.
     */
    fun resumePausedAd(adCardModel: MyAdCardModel): MyAdsUiState {
        val nextAdsCount = adsCount?.let {
            it.copy(active = it.active + 1, paused = it.paused - 1)
        }
        return removeAd(adCardModel).copy(adsCount = nextAdsCount)
    }

    /**
     * The mirror of resumePausedAd: active 3 and paused 2 become 2 and 3.
     */
    fun pauseActiveAd(adCardModel: MyAdCardModel): MyAdsUiState {
        val nextAdsCount = adsCount?.let {
            it.copy(active = it.active - 1, paused = it.paused + 1)
        }
        return removeAd(adCardModel).copy(adsCount = nextAdsCount)
    }

    fun markAsSoldOnSite(adCardModel: MyAdCardModel): MyAdsUiState {
        // A card whose current status action is ACTIVATE takes its count from active; any other
        // action takes it from paused. Either way soldOnSite rises by one.
        val nextAdsCount = if (adCardModel.currentStatusAction == MyAdStatusAction.ACTIVATE) {
            adsCount?.let {
                it.copy(
                    active = it.active - 1,
                    soldOnSite = it.soldOnSite + 1,
                )
            }
        } else {
            adsCount?.let {
                it.copy(
                    paused = it.paused - 1,
                    soldOnSite = it.soldOnSite + 1,
                )
            }
        }
        return removeAd(adCardModel).copy(adsCount = nextAdsCount)
    }

    /**
     * Resetting the list to Loading clears the previous filter's ads until the next load fills the
     * list again.
     */
    fun selectedFilter(filter: MyAdLifecycleStatus) =
        copy(selectedFilter = filter, adList = AdsList.Loading)

    fun adQualityAvailability(
        adQualityAvailability: AdQualityAvailability?,
    ) = copy(adQualityAvailability = adQualityAvailability)

    fun mainLoading(loading: Boolean) =
        copy(loading = loading)

    fun searchScreenMode(query: String) =
        copy(screenMode = ScreenMode.Search(query))

    /**
     * Returning to the full list also clears the search query and sets the searcher back to Idle.
     */
    fun listAllScreenMode() =
        copy(
            searcher = searcher.copy(
                query = "",
                status = MAMyAdsSearcherStatus.Idle
            ),
            screenMode = ScreenMode.All
        )

    fun updateTotalHits(totalHits: Int) =
        copy(totalHits = totalHits)

    /**
     * Builds a new MAMyCreditsData with only the available-credits state set, so any other credits
     * fields go back to their defaults.
     */
    fun updateCredits(available: Int, showDescription: Boolean): MyAdsUiState {
        val nextValue = MAMyCreditsAvailableCredits.Success(available)
        return copy(credits = MAMyCreditsData(availableCredits = nextValue))
    }

    fun updateAdsCount(count: MyAdsCount) =
        copy(adsCount = count)

    /**
     * Setting the searcher to Idle stops a running search indicator when the load fails.
     */
    fun errorAdList(error: Throwable) =
        copy(
            searcher = searcher.copy(status = MAMyAdsSearcherStatus.Idle),
            adList = AdsList.Error(error),
            pullRefresh = pullRefresh.copy(disabled = true)
        )

    fun disablePullRefresh() =
        copy(pullRefresh = pullRefresh.copy(disabled = true))

    fun loadingPullRefresh(loading: Boolean) =
        copy(pullRefresh = pullRefresh.copy(loading = loading))

    fun searcherLoading() =
        copy(searcher = searcher.copy(status = MAMyAdsSearcherStatus.Loading))

    fun searcherFound(total: Int) =
        copy(searcher = searcher.copy(status = MAMyAdsSearcherStatus.Found(total)))

    fun searchPartialQuery(partialQuery: String) =
        copy(searcher = searcher.copy(query = partialQuery))

    fun clearPartialQuery() =
        copy(searcher = searcher.copy(query = ""))

    /**
     * Builds Pagination from positional arguments in the order page, hasFinished, loading, so this
     * call depends on Pagination's parameter order.
     */
    fun updatePagination(page: Int, loading: Boolean, hasFinished: Boolean) =
        copy(pagination = Pagination(page, hasFinished, loading))

    fun updatePtaBanner(ptaDraftBannerUiState: PTADraftBannerUiState) =
        copy(ptaDraftBannerUiState = ptaDraftBannerUiState)

    /**
     * Marks pagination as loading while keeping the current page and the finished flag.
     */
    fun disablePagination() =
        copy(pagination = pagination.copy(loading = true))

    fun showPaywall(categoryNames: String, categoryId: String) =
        copy(paywall = Paywall(categoryNames, categoryId))

    fun dismissPaywall() =
        copy(paywall = null)

    /**
     * The ad id is stored as jobAdId next to the requirements the pay landing shows.
     */
    fun showPayToResumeLanding(adId: String, requirements: ActivationRequirements) =
        copy(
            activationPaywall = ActivationPaywall.Pay(
                requirements = requirements,
                adId = adId
            )
        )

    fun showAlreadyPaidLanding() =
        copy(activationPaywall = ActivationPaywall.AlreadyPaid)

    fun dismissActivationPaywall() =
        copy(activationPaywall = null)

    fun showAdActions(adId: String, isEditable: Boolean, paused: Boolean) =
        copy(adActions = AdActions.Show(adId, isEditable, paused))

    fun hideAdActions() =
        copy(adActions = AdActions.Hide)

    fun showVisibilityProduct(adId: String, items: List<VisibilityProductItem>) =
        copy(visibilityProduct = VisibilityProduct.Show(adId, items))

    fun hideVisibilityProduct() =
        copy(visibilityProduct = VisibilityProduct.Hide)

    fun showRenewInMoreMenuOnboarding() =
        copy(isRenewOnboardingVisible = true)

    fun hideRenewInMoreMenuOnboarding() =
        copy(isRenewOnboardingVisible = false)

    fun showAdStatus(
        adId: String,
        selected: MyAdStatusAction,
        actions: List<MyAdStatusAction>,
    ) = copy(
        adStatusMenu = AdStatusMenu.Show(adId, selected, actions)
    )

    /**
     * Marks the published ad as reserved; an ad that is not in the list leaves the state as it is.
     */
    fun reservedStatus(adId: String): MyAdsUiState {
        val ad = adList.published.find { it.adId == adId } ?: return this
        return updateAd(
            ad.copy(
                reservationStatus = MyAdCardReservationStatus.Reserved,
                currentStatusAction = MyAdStatusAction.RESERVE
            )
        )
    }

    /**
     * The people-interested, notifications and contact entries live in the ad actions menu, so
     * using one of them closes that menu.
     */
    fun resetPeopleInterestedMenuItem() = hideAdActions()

    fun resetEnableNotificationsMenuItem() = hideAdActions()

    fun resetContactMenuItem() = hideAdActions()

    fun openPhoneCallDialog() =
        copy(dialog = MyAdsDialog.PhoneCall())

    /**
     * Keeps the ad id with an open phone call dialog; any other dialog is left as it is.
     */
    fun loadMyAd(adId: String) =
        if (dialog is MyAdsDialog.PhoneCall) copy(dialog = MyAdsDialog.PhoneCall(adId)) else this

    fun openEnableNotificationsDialog(adId: String) =
        copy(dialog = MyAdsDialog.EnableNotifications(adId))

    fun dismissEnableNotificationsDialog() =
        if (dialog is MyAdsDialog.EnableNotifications) copy(dialog = null) else this

    fun openEnableSettingsNotificationsDialog() =
        copy(dialog = MyAdsDialog.EnableSettingsNotifications)

    fun hideAdStatusMenu() =
        copy(adStatusMenu = AdStatusMenu.Hide)

    fun updateJobAdPendingToActivateBannerClosed(closed: Boolean) =
        copy(isAdPendingToActivateBannerClosed = closed)

    fun hasAdsPendingToPay(value: Boolean) =
        copy(hasAdsPendingToPay = value)

    /**
     * Email takes priority over Phone, so pending ads that need both kinds of check produce
     * Validation.Email, and with no pending ads the result is None.
     */
    private fun getValidation(pendingAds: List<MyAdCardModel>): Validation {
        return when {
            pendingAds.any { it.pendingStatus == MyAdCardPendingStatus.Email } -> {
                Validation.Email
            }

            pendingAds.any { it.pendingStatus == MyAdCardPendingStatus.Phone } -> {
                Validation.Phone
            }

            else -> {
                Validation.None
            }
        }
    }
}
