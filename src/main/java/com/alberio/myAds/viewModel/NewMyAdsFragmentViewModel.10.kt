/*
 * Handles the user actions of the My Ads screen. Most handlers log a tracking event, close the ad
 * status menu, and then update the screen state by reading the current state, applying one
 * transformation and writing the result back. Slow work runs in coroutines on viewModelScope: page
 * loads, highlight, auto-renew, renew and the sell-car flow. Delete, highlight and mark-as-sold
 * flows go through three result launchers, which must be assigned before those handlers run. As a
 * lifecycle observer, the class reports a tracking start on every onStart.
 */
package com.alberio.myAds.viewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.ui.composables.SellCarToProfessionalDealerClickInfo
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.spotlight.SpotlightDisplayer
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so only code in this module can create the view model.
 */
class NewMyAdsFragmentViewModel internal constructor(
    private val trackingHelper: NewMyAdsFragmentTrackingHelper,
    private val spotlightDisplayer: SpotlightDisplayer
) : MyAdsUiInteractions, ViewModel(), DefaultLifecycleObserver {

    // Launchers are registered by the hosting fragment
    lateinit var deleteAdResultLauncher: ActivityResultLauncher<DeleteAdResultContractInput>
        /**
         * Reading this before it is assigned throws, because it is lateinit. The internal setter
         * stops code outside the module from replacing it.
         */
        internal set

    /**
     * Used only by onHighlightVisibilityClick, with input built from the ad's card model.
     */
    lateinit var highlightVisibilityResultLauncher: ActivityResultLauncher<HighlightAdResultContractInput>
        internal set

    /**
     * Used only by onMarkAsSoldClick, which passes it the ad's category id value.
     */
    lateinit var pickABuyerResultLauncher: ActivityResultLauncher<PickABuyerContract.Input>
        internal set

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start of the observed lifecycle, so returning to the screen tracks again.
        trackingHelper.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @VisibleForTesting
    override fun onSearch(query: String) {
        // The order matters. The screen switches to the ACTIVE tab, cancels current jobs and
        // enters search mode with the query, and only then launches the load of page 1 for that
        // query.
        actionTabChanged(MyAdLifecycleStatus.ACTIVE)
        cancelCurrentJobs()
        setCurrentState(getCurrentState().searchScreenMode(query))
        viewModelScope.launch {
            loadPage(1, query)
        }
    }

    @VisibleForTesting
    override fun onUpdateSearch(partialQuery: String) {
        // Only stores the text typed so far; no page is loaded until onSearch.
        setCurrentState(getCurrentState().searchPartialQuery(partialQuery))
    }

    @VisibleForTesting
    override fun onEditClick(adId: String) {
        trackingEdit()
        dismissAdStatusMenu()
        // Navigation is not started here. The edit action is placed in the state for the UI to act
        // on.
        setCurrentState(getCurrentState().adEditBodyAction(adId))
    }

    override fun onDeleteClick(adId: String) {
        trackingDelete()
        dismissAdStatusMenu()
        // The delete flow is tagged with the MyAds origin, so the destination knows where it was
        // opened from.
        deleteAdResultLauncher.launch(
            DeleteAdResultContractInput(
                adId,
                DeleteAdResultContractInputOrigin.MyAds
            )
        )
    }

    override fun payToResumeDialogDismiss(adId: String) {
        // If the ad is not in the list, the handler returns the not-found result right away, and
        // neither tracking nor the paywall dismissal happens.
        val myAd = getMyAdCardModel(adId) ?: return notFoundAdError(adId)
        trackingHelper.onActivateAdLaterClicked(myAd.categoryId)
        setCurrentState(getCurrentState().dismissActivationPaywall())
    }

    override fun onRechargeClick(adId: String) {
        trackingRecharge()
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().adEditUrlAction(adId))
    }

    override fun onHighlightVisibilityClick(adId: String) {
        // The suspending tracking call runs in its own coroutine, so it does not hold back the
        // menu dismissal or the launcher.
        viewModelScope.launch { trackingHighlightVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().hideHighlightMenuOnboarding())
        // The state is read again after hiding the onboarding, so the input comes from the ad card
        // model in the updated state.
        highlightVisibilityResultLauncher.launch(
            getCurrentState().getAdCardModel(adId)
                .toHighlightAdResultContractInput(HighlightAdResultContractInputDestination.MY_ADS)
        )
    }

    override fun onHighlightedVisibilityClick(adId: String) {
        viewModelScope.launch { trackingHighlightedVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().hideHighlightMenuOnboarding())
        // Each update reads the state written by the previous one: first the onboarding is hidden,
        // then the loading flag is set on that result.
        setCurrentState(getCurrentState().setHighlightedVisibilityLoading(true))
        viewModelScope.launch {
            // runCatching stops an exception thrown by highlightClick from leaving this coroutine.
            runCatching { highlightClick(this@NewMyAdsFragmentViewModel, adId) }
        }
    }

    override fun onAutoRenewVisibilityClick(adId: String) {
        viewModelScope.launch { trackingAutoRenewVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().autoRenewVisibilityLoading(true))
        viewModelScope.launch {
            // As with highlighting, the loading flag is set before the call, and runCatching stops
            // a failure from escaping the coroutine.
            runCatching { autoRenewVisibility(this@NewMyAdsFragmentViewModel, adId) }
        }
    }

    @VisibleForTesting
    override fun onRenewClick(adId: String) {
        trackingActionRenew()
        dismissAdStatusMenu()
        // The main loading flag is set synchronously, before renewClick starts in the coroutine.
        setCurrentState(getCurrentState().mainLoading(true))
        viewModelScope.launch {
            renewClick(this@NewMyAdsFragmentViewModel, adId)
        }
    }

    @VisibleForTesting
    internal fun trackingActionRenew() {
        trackingHelper.renew()
    }

    @VisibleForTesting
    override fun onStatusClick(adId: String) {
        viewModelScope.launch {
            getMyAdCardModel(adId)?.let { myAd ->
                val currentAvailableStatusAction = myAd.availableStatusActions
                // An ad without a current status action is shown as ACTIVATE. For example, a null
                // currentStatusAction plus available actions [PAUSE] opens the menu with ACTIVATE
                // selected and [PAUSE] offered.
                val currentStatusAction = myAd.currentStatusAction ?: MyAdStatusAction.ACTIVATE
                setCurrentState(
                    getCurrentState().showAdStatus(
                        adId,
                        currentStatusAction,
                        currentAvailableStatusAction
                    )
                )
            } ?: notFoundAdError(adId)
        }
    }

    override fun onCameInPeopleClick() {
        // The menu item is reset before the phone call dialog opens; both are applied in sequence
        // to the latest state.
        setCurrentState(getCurrentState().resetPeopleInterestedMenuItem())
        setCurrentState(getCurrentState().openPhoneCallDialog())
    }

    override fun onEnableNotificationsClick(adId: String) {
        setCurrentState(getCurrentState().resetEnableNotificationsMenuItem())
        setCurrentState(getCurrentState().openEnableNotificationsDialog(adId))
    }

    override fun onPayToResumeClick(adId: String) {
        setCurrentState(getCurrentState().adStatusMenuDismiss())
        // The paywall is opened with a fixed origin string that identifies this menu entry.
        setCurrentState(getCurrentState().postActivationPaywall(adId, "pay_to_activate_my_ads_menu"))
    }

    override fun onEnableSettingsNotificationsClick() {
        setCurrentState(getCurrentState().dismissEnableNotificationsDialog())
        setCurrentState(getCurrentState().openEnableSettingsNotificationsDialog())
    }

    override fun onContactClick(adId: String) {
        setCurrentState(getCurrentState().resetContactMenuItem())
        setCurrentState(getCurrentState().openPhoneCallDialog())
        // After opening the call dialog, the state also loads the ad, keyed by its id.
        setCurrentState(getCurrentState().loadMyAd(adId))
    }

    override fun onRenewInMoreMenuSpotlightDismiss(isPermanently: Boolean) {
        // blockingAwait blocks the calling thread until hiding the spotlight completes. Only then
        // is the onboarding removed from the state, and isPermanently is passed through unchanged.
        spotlightDisplayer.hideSpotlight(SPOTLIGHT_RENEW_IN_MORE_MENU_KEY, isPermanently).blockingAwait()
        setCurrentState(getCurrentState().hideRenewInMoreMenuOnboarding())
    }

    override fun onMarkAsSoldClick(adId: String) {
        viewModelScope.launch { trackingMarkAsSoldStatus(adId) }
        dismissAdStatusMenu()
        // Only the raw value of the ad's category id is sent to the pick-a-buyer flow.
        pickABuyerResultLauncher.launch(getCurrentState().getAdCardModel(adId).categoryId.value)
    }

    override fun onSellCarToProfessionalDealerClick(info: SellCarToProfessionalDealerClickInfo) {
        viewModelScope.launch {
            sellCarToProfessionalDealerClick(this@NewMyAdsFragmentViewModel, info)
        }
    }

    @VisibleForTesting
    override fun actionRetry(query: String) {
        // Reloads page 1 with the given query and leaves the search mode and tab as they are.
        viewModelScope.launch {
            loadPage(1, query)
        }
    }

    @VisibleForTesting
    override fun actionRefresh(query: String) {
        viewModelScope.launch {
            // The pull-to-refresh flag brackets the suspending page load: it is set before the
            // load and cleared after loadPage returns.
            setCurrentState(getCurrentState().loadingPullRefresh(true))
            loadPage(1, query)
            setCurrentState(getCurrentState().loadingPullRefresh(false))
        }
    }

    companion object {
        /**
         * Identifies the renew-in-more-menu spotlight when it is hidden through
         * spotlightDisplayer.
         */
        private const val SPOTLIGHT_RENEW_IN_MORE_MENU_KEY = "SPOTLIGHT_RENEW_IN_MORE_MENU_KEY"

    }

    @VisibleForTesting
    internal suspend fun trackingActionStats(adId: String) {
        trackingHelper.stats(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingPausedStatus(adId: String) {
        trackingHelper.pausedStatus(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingActiveStatus(adId: String) {
        trackingHelper.activeStatus(adId)
    }

    /**
     * Called from onMarkAsSoldClick inside its own coroutine.
     */
    @VisibleForTesting
    internal suspend fun trackingMarkAsSoldStatus(adId: String) {
        trackingHelper.markAsSold(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingReservedStatus(adId: String) {
        trackingHelper.reservedStatus(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingHighlightVisibility(adId: String) {
        trackingHelper.highlightVisibility(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingAutoRenewVisibility(adId: String) {
        trackingHelper.autoRenewVisibility(adId)
    }

    @VisibleForTesting
    internal suspend fun trackingHighlightedVisibility(adId: String) {
        trackingHelper.highlightedVisibility(adId)
    }

    @VisibleForTesting
    internal fun trackingEdit() {
        trackingHelper.edit()
    }

    @VisibleForTesting
    internal fun trackingDelete() {
        trackingHelper.delete()
    }

    @VisibleForTesting
    internal fun trackingRecharge() {
        trackingHelper.recharge()
    }

    @VisibleForTesting
    internal fun trackingEmptyListCTA() {
        trackingHelper.emptyListCTA()
    }
}
