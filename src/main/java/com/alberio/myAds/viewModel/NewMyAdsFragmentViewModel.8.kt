/*
 * View model for the my-ads screen. UI callbacks from MyAdsUiInteractions either replace
 * currentState with an updated copy at once, or launch coroutines in viewModelScope that track,
 * run an action and emit navigation. Navigation goes out as lambdas taking a
 * NavigationAwareComponent through navigationChannel, exposed as navigationFlow. One-off feedback
 * goes through eventChannel, exposed as eventFlow. The activity result launchers are lateinit and
 * must be assigned before first use.
 */
package com.alberio.myAds.viewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.ads.HighlightAdResultContractInput
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewMyAdsFragmentViewModel(
    private val trackingHelper: NewMyAdsFragmentTrackingHelper,
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

    /**
     * Per-instance guard so the C2B motor button view is tracked at most once; nothing shown
     * resets it.
     */
    private var isC2BMotorButtonViewedAlreadyTracked = false

    @VisibleForTesting
    val stateFlow: StateFlow<MyAdsUiState>

    private val eventChannel: Channel<MyAdsEvent>
    val eventFlow: Flow<MyAdsEvent>

    /**
     * Navigation is emitted as functions rather than destinations, so the collector runs each one
     * against its own NavigationAwareComponent.
     */
    private val navigationChannel: MutableSharedFlow<(NavigationAwareComponent) -> Unit>
    val navigationFlow: SharedFlow<(NavigationAwareComponent) -> Unit>

    /**
     * Reading any of these lateinit launchers before assignment throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var pickABuyerResultLauncher: ActivityResultLauncher<PickABuyerContract.Input>

    @VisibleForTesting
    internal lateinit var deleteAdResultLauncher: ActivityResultLauncher<DeleteAdResultContractInput>

    @VisibleForTesting
    internal lateinit var highlightVisibilityResultLauncher: ActivityResultLauncher<HighlightAdResultContractInput>

    @VisibleForTesting
    internal suspend fun navigateToDelete(adId: String) {
        navigationChannel.emit(NavigationCommands.deleteNavigation(this, adId))
    }

    @VisibleForTesting
    override fun actionStats(adId: String) {
        // The actions menu is hidden synchronously, before the coroutine starts.
        dismissAdActions()
        viewModelScope.launch {
            // Tracking runs before navigation in the same coroutine, so the stats event is
            // recorded before the screen changes.
            trackingActionStats(adId)
            navigateToStats(adId)
        }
    }

    @VisibleForTesting
    internal suspend fun navigateToEdit(adId: String, categoryIdTree: List<String>, newCarAttributesRequired: Boolean) {
        navigationChannel.emit(NavigationCommands.editNavigation(this, adId, categoryIdTree, newCarAttributesRequired))
    }

    @VisibleForTesting
    internal suspend fun navigateToHighlightVisibility(adId: String) {
        navigationChannel.emit(NavigationCommands.highlightYourAdNavigation(this, adId))
    }

    override fun actionTabChanged(filter: MyAdLifecycleStatus) {
        // Reselecting the current tab returns early, so the list is not reloaded.
        if (currentState.selectedFilter == filter) return

        // The filter is stored before the reload starts, so executeListAllInit sees the new
        // selection.
        currentState = currentState.selectedFilter(filter)

        viewModelScope.launch {
            executeListAllInit()
        }
    }

    @VisibleForTesting
    override fun actionShare(adId: String) {
        dismissAdActions()
        viewModelScope.launch {
            // Share failures are paired with ShareError through tryAction, while edit and email
            // verification use their own error events.
            tryAction(MyAdsEvent.MyAdsError.ShareError) {
                shareAction(adId)
            }
        }
    }

    @VisibleForTesting
    override fun actionVerifyEmail() {
        viewModelScope.launch {
            tryAction(MyAdsEvent.MyAdsError.UnknownError) {
                verifyEmailAction()
            }
        }
    }

    @VisibleForTesting
    override fun actionVerifyPhone() {
        viewModelScope.launch {
            verifyPhoneAction()
        }
    }

    override fun dismissAdActions() {
        currentState = currentState.hideAdActions()
    }

    override fun dismissAdStatusMenu() {
        currentState = currentState.hideAdStatusMenu()
    }

    override fun hideVisibilityProduct() {
        currentState = currentState.hideVisibilityProduct()
    }

    override fun alreadyPaidDialogDismiss() {
        currentState = currentState.dismissActivationPaywall()
    }

    // Tracks the first published ad offering the C2B motor button, only once.
    @VisibleForTesting
    fun checkIfC2BMotorButtonViewedShallBeTracked(publishedAdsInPage: List<MyAdCardModel>) {
        // Example: for a page [A without dealer data, B with, C with], B is tracked and the flag
        // is set, so later pages are ignored. An empty page tracks nothing and leaves the flag
        // false.
        if (!isC2BMotorButtonViewedAlreadyTracked && publishedAdsInPage.any { it.sellCarToProfessionalDealerData != null }) {
            trackingHelper.onC2BMotorButtonViewed(adId = publishedAdsInPage.first { it.sellCarToProfessionalDealerData != null }.adId)
            isC2BMotorButtonViewedAlreadyTracked = true
        }
    }

    override fun commonEditAction(
        adId: String,
        newCarAttributesRequired: Boolean,
    ) {
        viewModelScope.launch {
            tryAction(MyAdsEvent.MyAdsError.EditError) {
                editAction(
                    adId = adId,
                    newCarAttributesRequired = newCarAttributesRequired,
                )
            }
        }
    }

    fun hideFeedback() {
        viewModelScope.launch {
            // Idle is sent inside a coroutine because Channel.send suspends.
            eventChannel.send(MyAdsEvent.Idle)
        }
    }
}
