/*
 * Turns taps on the My Ads screen into either a new immutable currentState or a navigation lambda
 * emitted on navigationChannel. Each lambda takes a NavigationAwareComponent and runs only when a
 * collector of that flow invokes it with one. Because emit is a suspending call, every navigation
 * is launched in viewModelScope, so pending emits are cancelled when the ViewModel is cleared.
 * Handlers for a specific ad first look up its card model and call notFoundAdError when the id is
 * unknown. onCleared then stops running jobs and Rx subscriptions.
 */
package com.alberio.myAds.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ad.dto.AdDefinition
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.navigation.shareAd.ShareNavigationParams
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigation
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// This file shows part of the class NewMyAdsFragmentViewModel. This part covers the navigation
// triggers and the handlers for ad actions (edit, highlight, pay activation, draft and clear search).
// Members of the class that this part uses, declared in other parts:
//   suspend fun executeListAllInit()
//   private fun cancelCurrentJobs()
//   var currentState: MyAdsUiState
//   fun getMyAdCardModel(adId: String): MyAdCardModel?
//   fun notFoundAdError(adId: String)
//   fun commonEditAction(adId: String, newCarAttributesRequired: Boolean)
//   fun dismissAdActions()
//   internal fun trackingEdit()
class NewMyAdsFragmentViewModel(
    private val newMyAdsFragmentViewModelHelper: NewMyAdsFragmentViewModelHelper,
    internal val trackingHelper: NewMyAdsFragmentTrackingHelper,
    private val activateAdCheckoutNavigation: ActivateAdCheckoutNavigation,
    private val ptaNavigator: PTANavigator,
    internal val navigationChannel: MutableSharedFlow<(NavigationAwareComponent) -> Unit>,
    private val disposablesOnDestroy: CompositeDisposable
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    @VisibleForTesting
    override fun onCardClick(adId: String) {
        // navigateToOpen suspends on emit, so the click starts a coroutine instead of blocking the
        // caller.
        viewModelScope.launch {
            navigateToOpen(adId)
        }
    }

    override fun onCloseJobAdPendingToActivateBannerClick() {
        // The flag is only ever set to true here, so once closed the banner stays closed for this
        // state.
        currentState = currentState.updateJobAdPendingToActivateBannerClosed(true)
    }

    override fun onPayActivationClicked(adId: String, token: String) {
        val myAdCardModel = getMyAdCardModel(adId)
        // An unknown ad id ends here: no tracking and no checkout navigation happen.
        if (myAdCardModel == null) {
            notFoundAdError(adId)
        } else {
            // Tracking runs on the click itself, before the navigation lambda is emitted or
            // collected.
            trackingHelper.onActivationConfirmClicked(myAdCardModel.categoryId)
            viewModelScope.launch {
                // The lambda captures adId, token and the model's categoryId, and the checkout
                // starts only when a collector invokes it with a component.
                navigationChannel.emit {
                    activateAdCheckoutNavigation.navigate(
                        componentNavigable = it,
                        adId = adId,
                        token = token,
                        categoryId = myAdCardModel.categoryId,
                        payPerAdOrigin = PayPerAdOrigin.MY_ADS
                    )
                }
            }
        }
    }

    @VisibleForTesting
    override fun onClearSearch() {
        // Leaving a search switches to list-all mode and reloads the list; in All mode only the
        // partial query text is cleared, with no reload.
        when (currentState.screenMode) {
            is ScreenMode.Search -> {
                // The state switches to list-all mode before the reload coroutine starts, so the
                // mode changes at once while the load runs.
                currentState = currentState.listAllScreenMode()
                viewModelScope.launch {
                    executeListAllInit()
                }
            }

            ScreenMode.All -> currentState = currentState.clearPartialQuery()
        }
    }

    override fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int) {
        viewModelScope.launch {
            navigationChannel.emit {
                // Category and draft progress pass through unchanged, while the origin and screen
                // context are always MY_ADS and PTA_DRAFT for a draft resumed from this screen.
                ptaNavigator.navigateToPublishAd(
                    navigable = it,
                    publishAdNavigationParams = PublishAdNavigationParams(
                        categoryId = categoryId,
                        draftProgress = draftProgress,
                        ptaOrigin = PTADraftUsedEventOrigin.MY_ADS
                    ),
                    publishAdScreenContext = PublishAdScreenContext.PTA_DRAFT
                )
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    public override fun onCleared() {
        // Jobs are cancelled first, then the CompositeDisposable is cleared, which disposes its
        // current subscriptions but leaves it able to accept new ones.
        cancelCurrentJobs()
        disposablesOnDestroy.clear()
        super.onCleared()
    }

    override fun onKnowMoreClicked() {
        // This ViewModel passes itself as the dashboard listener, and the call runs in
        // viewModelScope so it ends with the ViewModel.
        viewModelScope.launch { knowMoreClicked(dashboardListener = this@NewMyAdsFragmentViewModel) }
    }

    @VisibleForTesting
    internal suspend fun navigateToShare(
        params: ShareNavigationParams,
        adId: String,
        adDefinition: AdDefinition
    ) {
        navigationChannel.emit {
            SellCarToProfessionalDealerNavigation(
                navigable = it,
                shareParams = params
            )
        }

        // Share tracking is recorded only after emit returns, so a suspended emit delays the
        // tracking event too.
        trackingHelper.navigateToShare(adId, adDefinition)
    }

    @VisibleForTesting
    internal suspend fun navigateToStats(adId: String) {
        // Statistics navigation is keyed by the ad id with AdCommandType.STATS.
        navigationChannel.emit {
            AdIdNavigationCommand(
                fragment = it,
                adId = adId,
                commandType = AdCommandType.STATS
            )
        }
    }

    @VisibleForTesting
    internal suspend fun navigateToRecharge() {
        // Recharge needs no ad id, so it uses the simple command form.
        navigationChannel.emit {
            ModelNavigationCommand(
                fragment = it,
                commandType = SimpleCommandType.RECHARGE
            )
        }
    }

    @VisibleForTesting
    internal suspend fun navigateToPublishAd() {
        navigationChannel.emit {
            ModelNavigationCommand(
                fragment = it,
                commandType = SimpleCommandType.PUBLISH
            )
        }
    }

    @VisibleForTesting
    internal suspend fun navigateToOpen(adId: String) {
        // Opening an ad uses the same ad-id command as stats, differing only in
        // AdCommandType.OPEN.
        navigationChannel.emit {
            AdIdNavigationCommand(
                fragment = it,
                adId = adId,
                commandType = AdCommandType.OPEN
            )
        }
    }

    @VisibleForTesting
    override fun onAdQualitySummaryOpenClick(adId: String) {
        // Opening the summary is only tracked, and state and navigation stay as they were.
        trackingHelper.adQualitySummaryOpen()
    }

    @VisibleForTesting
    override fun onAdQualitySummarySendClick(adId: String) {
        // Sending from the quality summary goes straight into the edit flow without new car
        // attributes, and it skips the edit tracking and the dismissing of ad actions that
        // onEditClick performs.
        commonEditAction(adId, newCarAttributesRequired = false)
    }

    @VisibleForTesting
    override fun onEditClick(adId: String, newCarAttributesRequired: Boolean) {
        // Order: track the edit, close the actions sheet in the state, then start the shared edit
        // flow.
        trackingEdit()
        dismissAdActions()
        commonEditAction(adId, newCarAttributesRequired)
    }

    @VisibleForTesting
    override fun onOptionsClick(adId: String, isEditable: Boolean, paused: Boolean) {
        // The actions sheet records which ad it belongs to, along with its editable and paused
        // flags for choosing the options shown.
        currentState = currentState.showAdActions(
            adId = adId,
            isEditable = isEditable,
            paused = paused
        )
    }

    @VisibleForTesting
    override fun onHighlightClick(adId: String) {
        val adModel = getMyAdCardModel(adId)
        if (adModel == null) {
            // Unlike onPayActivationClicked, the not-found error is raised inside a coroutine
            // here.
            viewModelScope.launch { notFoundAdError(adId) }
        } else {
            // The visibility products offered are computed by the helper from the ad's card model.
            currentState = currentState.showVisibilityProduct(
                adId = adId,
                visibilityProductItems = newMyAdsFragmentViewModelHelper.getVisibilityProductItems(adModel)
            )
        }
    }
}
