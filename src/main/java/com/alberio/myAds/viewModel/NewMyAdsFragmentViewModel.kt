/*
 * Private helpers for the ads view model: a remove-ad modal key and a mapping from navigator
 * default tabs to lifecycle filters.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.navigation.myAds.MyAdsNavigator
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.blocked.BlockedCategoriesForPublishingUseCase
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.Logger
import com.alberio.domain.products.ads.PauseAdUseCase
import com.alberio.domain.products.ads.ResumeAdUseCase
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase
import com.alberio.domain.products.reserve.repository.ReservationRepository
import com.alberio.experiments.featureFlags.DisablePausedAndSoldAdsFeatureFlag
import com.alberio.features.common.ads.renew.RenewAdUseCase
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigator
import com.alberio.features.trust.common.ShouldDisplayRatingFlowUseCase
import com.alberio.myAds.delete.domain.RemoveAdUseCase
import com.alberio.myAds.logic.GetShareAdNavigationParamsUseCase
import com.alberio.myAds.logic.IsAdEditAvailableUseCase
import com.alberio.myAds.tracking.NewMyAdsFragmentTrackingHelper
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.Navigator
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.payperad.GetActivationRequirementsUseCase
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigation
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.spotlight.SpotlightDisplayer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.rx.addTo
import com.alberio.credits.data.CreditBalance
import com.alberio.myAds.ui.composables.MyAdCardModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.navigation.shareAd.ShareNavigationParams
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.update
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import androidx.lifecycle.LifecycleOwner
import com.alberio.ad.dto.AdDefinition
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.myAds.ui.composables.SellCarToProfessionalDealerClickInfo
import com.alberio.myAds.ui.composables.MyAdCardReservationStatus
import com.alberio.myAds.viewModel.actionMarkAsSoldResult as markAsSoldResultBlock
import com.alberio.myAds.viewModel.actionPausedStatus as pausedStatusBlock
import com.alberio.myAds.viewModel.actionShare as shareAction
import com.alberio.myAds.viewModel.actionVerifyEmail as verifyEmailAction
import com.alberio.myAds.viewModel.actionVerifyPhone as verifyPhoneAction
import com.alberio.myAds.viewModel.runCommonEditAction as editAction
import com.alberio.myAds.viewModel.onKnowMoreClicked as knowMoreClicked
import com.alberio.myAds.viewModel.onRenewClick as renewClick

private const val SOLD_ON_ALBERIO = "MODAL_REMOVE_AD_SOLD_ALBERIO"

/**
 * With no else branch, this when must cover every tab, so a new tab needs a mapping here.
 */
private fun MyAdsNavigator.MyAdsDefaultTab.toSelectedFilter() =
    when (this) {
        MyAdsNavigator.MyAdsDefaultTab.ACTIVE -> MyAdLifecycleStatus.ACTIVE
        MyAdsNavigator.MyAdsDefaultTab.PAUSED -> MyAdLifecycleStatus.PAUSED
        MyAdsNavigator.MyAdsDefaultTab.SOLD -> MyAdLifecycleStatus.SOLD
    }

/*
 * The view model behind the my-ads screen. It keeps the UI state in a StateFlow, sends one-off
 * events through a channel, and sends navigation as lambdas that run against whichever
 * NavigationAwareComponent collects them. When it is created it starts one coroutine in
 * viewModelScope that runs its startup steps one after another. It also serves as a lifecycle
 * observer and as the handler for screen interactions. The host must assign the three
 * activity-result launchers before any code reads them.
 */
/**
 * defaultTab and the paused/sold feature flag are plain constructor parameters rather than
 * properties, so they are only read once, when the initial state is built.
 */
@Suppress("LongParameterList")
class NewMyAdsFragmentViewModel internal constructor(
    defaultTab: MyAdsNavigator.MyAdsDefaultTab,
    internal val getAdDetailUseCase: GetAdDetailUseCase,
    internal val renewAdUseCase: RenewAdUseCase,
    internal val removeAdUseCase: RemoveAdUseCase,
    internal val pauseAdUseCase: PauseAdUseCase,
    private val resumeAdUseCase: ResumeAdUseCase,
    private val shouldDisplayRatingFlowUserCase: ShouldDisplayRatingFlowUseCase,
    private val blockedCategoriesForPublishingUseCase: BlockedCategoriesForPublishingUseCase,
    internal val requestEmailVerificationUseCase: RequestEmailVerificationUseCase,
    private val newMyAdsFragmentViewModelHelper: NewMyAdsFragmentViewModelHelper,
    internal val getShareAdNavigationParamsUseCase: GetShareAdNavigationParamsUseCase,
    internal val isAdEditAvailableUseCase: IsAdEditAvailableUseCase,
    private val redeemAndConsumePendingPurchaseUseCase: RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase,
    private val reservationRepository: ReservationRepository,
    internal val trackingHelper: NewMyAdsFragmentTrackingHelper,
    internal val navigator: Navigator,
    internal val errorLogger: Logger,
    private val spotlightDisplayer: SpotlightDisplayer,
    disablePausedAndSoldAdsFeatureFlag: DisablePausedAndSoldAdsFeatureFlag,
    internal val navigateToAdPublishUseCase: NavigateToAdPublishUseCase,
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase,
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase,
    internal val sellCarToProfessionalDealerNavigator: SellCarToProfessionalDealerNavigator,
    private val userRatingNavigator: UserRatingNavigator,
    private val getActivationRequirementsUseCase: GetActivationRequirementsUseCase,
    private val activateAdCheckoutNavigation: ActivateAdCheckoutNavigation,
    private val ptaNavigator: PTANavigator,
    private val myAdsTracker: MyAdsTracker,
    private val appNavigator: Navigator,
    private val createReservationUseCase: CreateReservationUseCase
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {
    /**
     * At most one job of each kind exists at a time, because each launcher cancels the previous
     * job before storing the new one, and cancelCurrentJobs stops both.
     */
    private var reloadListJob: Job? = null

    private var pendingUpdatesListenerJob: Job? = null

    /**
     * Per-instance guard so the C2B motor button view is tracked at most once; nothing shown
     * resets it.
     */
    private var isC2BMotorButtonViewedAlreadyTracked = false

    // The initial state inverts the feature flag: when the flag is enabled, isAdFiltersEnabled is
    // false. The selected filter comes from the tab the screen was opened with.
    private val _state: MutableStateFlow<MyAdsUiState> = MutableStateFlow(
        MyAdsUiState(
            selectedFilter = defaultTab.toSelectedFilter(),
            isAdFiltersEnabled = !disablePausedAndSoldAdsFeatureFlag.isEnabled
        )
    )

    // The UI gets a read-only view, so only this class can change the state.
    val stateFlow: StateFlow<MyAdsUiState> = _state.asStateFlow()

    /**
     * BUFFERED keeps events sent while nobody collects, and receiveAsFlow hands each event to a
     * single collector.
     */
    internal val eventChannel = Channel<MyAdsEvent>(Channel.BUFFERED)

    val eventFlow: Flow<MyAdsEvent> = eventChannel.receiveAsFlow()

    /**
     * Has no replay and holds up to five extra emissions; beyond that the oldest requests are
     * dropped, so emit never suspends.
     */
    internal val navigationChannel = MutableSharedFlow<(NavigationAwareComponent) -> Unit>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val navigationFlow: SharedFlow<(NavigationAwareComponent) -> Unit> = navigationChannel.asSharedFlow()

    /**
     * Collects Rx subscriptions registered through disposeOnDestroy so they can be disposed of
     * together.
     */
    internal val disposablesOnDestroy = CompositeDisposable()

    // These lateinit launchers must be set by the host, usually when it registers its activity
    // results. Reading one before that throws UninitializedPropertyAccessException.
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
     * Reading any of these lateinit launchers before assignment throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var pickABuyerResultLauncher: ActivityResultLauncher<PickABuyerContract.Input>

    init {
        // Startup sequence; failures of the optional steps are ignored so the list still loads
        viewModelScope.launch {
            // Pending purchases are redeemed before the first list load. Because each step waits
            // for the previous one inside this coroutine, the order of these lines is the order
            // they run.
            tryIgnoringError { redeemAndConsumePendingPurchaseUseCase.execute().await() }
            executeListAllInit()

            tryIgnoringError { listenForCreditUpdates() }
            tryIgnoringError { listenForPTADraftUpdates() }
            tryIgnoringError { loadAdQualityRules() }
            // This call has no tryIgnoringError wrapper. If it throws, the coroutine ends before
            // checkIfBlockedCategoriesForAdPublishing runs.
            updatePTABanner()
            tryIgnoringError { checkIfBlockedCategoriesForAdPublishing() }
        }
    }

    private fun cancelCurrentJobs() {
        reloadListJob?.cancel()
        pendingUpdatesListenerJob?.cancel()
        errorLogger.d("canceled pending updates listener and reload list")
    }

    /**
     * Acts as a debounce: every call restarts the ten-second wait before loading page 1, so a
     * burst of draft updates leads to one reload ten seconds after the last update.
     */
    private fun launchReloadListJob() {
        reloadListJob?.cancel()
        reloadListJob = viewModelScope.launch {
            delay(10000L)
            loadPage(1, null)
        }
    }

    /**
     * Waits delayMillis, then calls listenForPendingAdsUpdates with the same delay and counter; a
     * new call cancels any wait still running.
     */
    private fun launchPendingUpdatesListenerJob(delayMillis: Long, initialDelayCounter: Int) {
        pendingUpdatesListenerJob?.cancel()
        pendingUpdatesListenerJob = viewModelScope.launch {
            delay(delayMillis)
            listenForPendingAdsUpdates(delayMillis, initialDelayCounter)
        }
    }

    /**
     * Each write replaces the whole value, so chains such as those in loadPage read the latest
     * state, transform it and write the result back.
     */
    internal var currentState: MyAdsUiState
        get() {
            return _state.value
        }
        set(value) {
            _state.update { value }
        }

    private fun getCurrentState() = currentState

    private fun setCurrentState(state: MyAdsUiState) {
        currentState = state
    }

    private suspend fun executeListAllInit() {
        // Cancelling first keeps a delayed reload or poll from an earlier cycle from running on
        // top of this fresh page-1 load.
        cancelCurrentJobs()
        loadPage(1, null)
        tryIgnoringError {
            listenForPendingAdsUpdates()
        }
    }

    private fun Disposable.disposeOnDestroy() {
        addTo(disposablesOnDestroy)
    }

    private suspend fun checkIfBlockedCategoriesForAdPublishing() {
        val blockedCategories = blockedCategoriesForPublishingUseCase.execute().await()
        if (blockedCategories.isNotEmpty()) {
            // Non-null values are joined with the default comma-space separator, and the first
            // entry's key becomes the category id; for example, {3 to "a", 7 to null} gives "a"
            // and "3".
            val yieldUrlFormat = blockedCategories.values.filterNotNull().joinToString()
            val categoryId = blockedCategories.entries.first().key.toString()
            setCurrentState(
                currentState.showPaywall(
                    yieldUrlFormat,
                    categoryId,
                ),
            )
        }
    }

    internal fun getMyAdCardModel(adId: String): MyAdCardModel? =
        currentState.adList.published.find { it.adId == adId }

    /**
     * Once the counter has reached 5, each call adds 5 seconds to the delay, capped at 60 seconds.
     * Until then the counter is increased by one.
     */
    private fun getDelay(delayMillis: Long, initialDelayCounter: Int): Pair<Long, Int> {
        // For example, (10000, 4) returns (10000, 5), (10000, 5) returns (15000, 5), and (58000,
        // 5) returns (60000, 5).
        var internalDelayCounter = delayMillis
        var counter = initialDelayCounter
        if (initialDelayCounter == 5) {
            internalDelayCounter += 5000L
            if (internalDelayCounter > 60000L) {
                internalDelayCounter = 60000L
            }
        }
        counter = if (counter == 5) 5 else counter + 1
        return internalDelayCounter to counter
    }

    private fun collectCreditUpdates(creditBalance: CreditBalance) =
        setCurrentState(
            currentState.updateCredits(
                creditBalance.available,
                false,
            ),
        )

    /**
     * Fetches the current credit balance and updates the credits shown in the UI state.
     */
    private suspend fun listenForCreditUpdates() =
        collectCreditUpdates(
            newMyAdsFragmentViewModelHelper.getCreditBalance(),
        )

    private fun hidePaywall(): Unit =
        setCurrentState(currentState.dismissPaywall())

    /**
     * Each emitted draft update only restarts the debounced reload timer and does not reload the
     * list at once.
     */
    private fun listenForPTADraftUpdates() {
        viewModelScope.launchLoggingErrors {
            observePTADraftUpdatesUseCase().collect {
                launchReloadListJob()
            }
        }
    }

    val state: StateFlow<MyAdsUiState> = _state.asStateFlow()

    val event = eventChannel.receiveAsFlow()

    private lateinit var pendingUpdatesListener: Job

    /**
     * Tracks whichever filter is selected when the coroutine runs.
     */
    fun trackListViewed() {
        viewModelScope.launch {
            myAdsTracker.trackList(currentState.selectedFilter)
        }
    }

    // Only polls while a loaded list of active ads is shown; reloads the list once nothing is pending.
    private suspend fun listenForPendingAdsUpdates(delayMillis: Long = REFRESH_DELAY_MILLIS, initialDelayCounter: Int = 1) {
        (currentState.adList as? AdsList.Success)?.takeIf { currentState.selectedFilter == MyAdLifecycleStatus.ACTIVE }?.let {
            // An empty result means every pending ad has settled.
            val pendingAds = newMyAdsFragmentViewModelHelper.getPendingAds()
            if (pendingAds.isEmpty()) {
                errorLogger.d("update list due to finish pending updates")
                launchReloadListJob()
            } else {
                // Shows the ads that are still pending, then schedules the next check, which runs
                // this same path again.
                currentState = currentState.updatePendingAdList(pendingAds)
                errorLogger.d("next update of pending ads at: ${delayMillis / 1000}s")
                launchPendingUpdatesListenerJob(delayMillis, initialDelayCounter)
            }
        }
    }

    private suspend fun loadAdQualityRules() {
        newMyAdsFragmentViewModelHelper.loadAdQualityRules()
    }

    private suspend fun loadPage(page: Int, query: String?) {
        try {
            // Pull refresh and pagination stay off while the page loads.
            currentState = currentState.disablePullRefresh().disablePagination()
            if (currentState.screenMode is ScreenMode.Search) {
                currentState = currentState.searcherLoading()
            }
            // Destructuring goes by position, so this order must match the components of the
            // helper's result.
            val (ads, publishedAdsInPage, pagination, adQualityAvailability, adsCount, hasAdsPendingToPay) =
                newMyAdsFragmentViewModelHelper.getAds(page, query, currentState.selectedFilter)
            currentState = currentState.updateAdList(
                ads,
                publishedAdsInPage,
                page
            ).hasAdsPendingToPay(
                hasAdsPendingToPay
            ).updatePagination(
                page = page,
                loading = false,
                hasFinished = pagination.isLastPage()
            )
            currentState = currentState.updateAdsCount(adsCount)
            // blockingGet waits for the spotlight answer; ad quality availability is applied only
            // while that spotlight is pending.
            val isSpotlightAdQualityPending = spotlightDisplayer.display("SPOTLIGHT_AD_QUALITY_KEY").blockingGet()
            if (isSpotlightAdQualityPending) {
                currentState = currentState.adQualityAvailability(adQualityAvailability)
            }
            val isSpotlightRenewPending = spotlightDisplayer.display("SPOTLIGHT_RENEW_IN_MORE_MENU_KEY").blockingGet()
            if (isSpotlightRenewPending) {
                currentState = currentState.showRenewInMoreMenuOnboarding()
            }
            // Other screen modes leave the hit count unchanged.
            if (currentState.screenMode is ScreenMode.Search) {
                currentState = currentState.searcherFound(pagination.totalHits)
            } else if (currentState.screenMode is ScreenMode.All) {
                currentState = currentState.updateTotalHits(pagination.totalHits)
            }
            checkIfC2BMotorButtonViewedShallBeTracked(publishedAdsInPage)
        } catch (e: CancellationException) {
            errorLogger.d(e)
        } catch (e: Exception) {
            errorLogger.e(e)
            currentState = currentState.errorAdList(e)
        }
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

    private fun isSparkAdForMyAdCardModel(myAdCardModel: MyAdCardModel) =
        myAdCardModel.sparkIds.isNotEmpty()

    /**
     * The lambda ignores the component and goes through highlightVisibilityResultLauncher, which
     * must already be set.
     */
    private fun navigateToHighlightVisibility(adId: String) {
        viewModelScope.launch {
            navigationChannel.emit { _ ->
                navigator.navigateToHighlightAd(HighlightAdResultContractInput(adId), highlightVisibilityResultLauncher)
            }
        }
    }

    /**
     * Passes AdList as the screen context along with the lateinit deleteAdResultLauncher.
     */
    private fun navigateToDelete(adId: String) {
        viewModelScope.launch {
            navigationChannel.emit { _ ->
                navigator.navigateToDeleteAd(
                    DeleteAdResultContractInput(adId, AdActionScreenContext.AdList),
                    deleteAdResultLauncher
                )
            }
        }
    }

    internal fun navigateToEdit(adId: String, editOptions: List<String>, isEditable: Boolean) {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                navigator.navigateToAdEdit(adId, editOptions, isEditable, navigationAwareComponent)
            }
        }
    }

    private fun navigateToShare(params: ShareNavigationParams) {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                navigator.navigateToShare(navigationAwareComponent, params)
            }
        }
    }

    private fun navigateToStats(adId: String) {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                navigator.navigateToStatistics(adId, navigationAwareComponent)
            }
        }
    }

    private fun navigateToOpen(adId: String) {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                navigator.navigateToAdDetail(adId, navigationAwareComponent)
            }
        }
    }

    private fun navigateToRecharge() {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                navigator.navigateToBuyCredits(navigationAwareComponent)
            }
        }
    }

    /**
     * The navigation runs in its own coroutine with errors logged, so a failure there is not
     * thrown back to whoever invokes the lambda.
     */
    private fun navigateToPublishAd() {
        viewModelScope.launch {
            navigationChannel.emit { navigationAwareComponent ->
                viewModelScope.launchLoggingErrors {
                    navigateToPublishAdFlow(navigationAwareComponent)
                }
            }
        }
    }

    /**
     * Logs the error right away. The event is sent from a coroutine because send can suspend once
     * the buffer is full.
     */
    internal fun notFoundAdError(adId: String) {
        val errorMessage = "Published ad with id '$adId' not found"
        val e = NoSuchElementException(errorMessage)
        errorLogger.e(e, errorMessage)
        viewModelScope.launch {
            eventChannel.send(MyAdsEvent.MyAdsError.UnknownError)
        }
    }

    /**
     * await suspends until the Rx check emits. Nothing is emitted when the answer is false, and a
     * null buyerId becomes an empty string.
     */
    internal suspend fun showRating(adId: String, soldOnSite: Boolean, buyerId: String?) {
        val shouldDisplayRating = shouldDisplayRatingFlowUserCase.shouldDisplayRating(adId, if (soldOnSite) SOLD_ON_ALBERIO else "").await()

        if (!shouldDisplayRating) {
            return
        }

        navigationChannel.emit { component ->
            userRatingNavigator.navigateToRatingFeedback(buyerId.orEmpty(), component)
        }
    }

    // Runs the block, optionally showing the main loading state; failures are logged and reported as an event.
    internal suspend fun <T> tryAction(
        myAdsError: MyAdsEvent.MyAdsError?,
        withLoading: Boolean = true,
        block: suspend () -> T,
    ): Any? {
        // Returns the block's result on success and Unit on any caught failure.
        return try {
            if (withLoading) {
                currentState = currentState.mainLoading(true)
            }
            block()
        } catch (ce: CancellationException) {
            errorLogger.d(ce)
            Unit
        } catch (e: Exception) {
            errorLogger.e(e)
            // A null myAdsError falls back to UnknownError.
            eventChannel.send(myAdsError ?: MyAdsEvent.MyAdsError.UnknownError)
            Unit
        } finally {
            // Runs after success, failure or cancellation, so the loading flag set above is always
            // cleared when this path sets it.
            if (withLoading) {
                currentState = currentState.mainLoading(false)
            }
        }
    }

    /**
     * Any Throwable from the block is logged at debug level and discarded, and nothing reaches the
     * event channel.
     */
    private suspend fun <T> tryIgnoringError(block: suspend () -> T) {
        try {
            block()
        } catch (error: Throwable) {
            errorLogger.d(error.toString())
        }
    }

    private suspend fun updatePTABanner() {
        val ptaBannerState = buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.MY_ADS)

        // The banner is applied to the state as it is once the use case answers, so a list change
        // made meanwhile (an ad deleted) is kept.
        currentState = currentState.updatePtaBanner(ptaBannerState)
    }

    @VisibleForTesting
    override fun actionActiveStatus(adId: String) {
        viewModelScope.launch {
            trackingActiveStatus(adId)
            dismissAdStatusMenu()
            // Loading is off here, so a failure only emits ActiveStatusError.
            tryAction(myAdsError = MyAdsEvent.MyAdsError.ActiveStatusError, withLoading = false) {
                runActiveStatusAction(this@NewMyAdsFragmentViewModel, adId)
            }
        }
    }

    @VisibleForTesting
    override fun actionAdQualitySpotlightDismiss() {
        // blockingAwait blocks the calling thread until the spotlight is hidden, and only then is
        // the ad-quality availability cleared.
        spotlightDisplayer.hideSpotlight("SPOTLIGHT_AD_QUALITY_KEY", true).blockingAwait()
        currentState = currentState.adQualityAvailability(null)
    }

    @VisibleForTesting
    override fun actionAutoRenewVisibility(adId: String) {
        viewModelScope.launch {
            trackingAutoRenewVisibility(adId)
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    @VisibleForTesting
    override fun actionDelete(adId: String) {
        // Tracking and dismissing the actions run synchronously, before the coroutine that
        // navigates.
        trackingDelete()
        dismissAdActions()
        viewModelScope.launch {
            navigateToDelete(adId)
        }
    }

    @VisibleForTesting
    override fun actionDeleteResult(available: Boolean, adId: String?, reason: String?, buyerId: String?) {
        viewModelScope.launch {
            runDeleteResultOnScope(this@NewMyAdsFragmentViewModel, available, adId, reason, buyerId)
        }
    }

    @VisibleForTesting
    override fun actionDismissEvent() {
        hideFeedback()
    }

    @VisibleForTesting
    override fun actionDismissVisibilityStatus() {
        hideVisibilityProduct()
    }

    @VisibleForTesting
    override fun actionEmptyListCTA() {
        // Tracking runs on the caller's thread before navigation is launched.
        trackingEmptyListCTA()
        viewModelScope.launch {
            navigateToPublishAd()
        }
    }

    @VisibleForTesting
    override fun actionHighlightAdResult(isHighlighted: Boolean, adId: String) {
        viewModelScope.launch {
            // If no card matches adId, only notFoundAdError runs, and no state change or event
            // happens.
            getMyAdCardModel(adId)?.also {
                // The copied card with the new highlighted flag replaces the old one in state
                // before the HighlightAd event goes out.
                currentState = currentState.updateAd(
                    it.copy(
                        isHighlighted = isHighlighted
                    )
                )
                eventChannel.send(MyAdsEvent.HighlightAd(isHighlighted))
            } ?: run { notFoundAdError(adId) }
        }
    }

    @VisibleForTesting
    override fun actionHighlightVisibility(adId: String) {
        viewModelScope.launch {
            trackingHighlightVisibility(adId)
            // The visibility product is hidden before navigating, both here and in the highlighted
            // variant, which differs only in its tracking call.
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    @VisibleForTesting
    override fun actionHighlightedVisibility(adId: String) {
        viewModelScope.launch {
            trackingHighlightedVisibility(adId)
            hideVisibilityProduct()
            navigateToHighlightVisibility(adId)
        }
    }

    override fun actionMarkAsSoldResult(adId: String, soldInAlberio: Boolean, buyerId: String?) {
        viewModelScope.launch {
            // A failure is reported as MarkAdAsSoldError carrying the adId, without a loading
            // indicator.
            tryAction(
                myAdsError = MyAdsEvent.MyAdsError.MarkAdAsSoldError(adId = adId),
                withLoading = false,
                block = { markAsSoldResultBlock(adId, soldInAlberio, buyerId) }
            )
        }
    }

    @VisibleForTesting
    override fun actionMarkAsSoldStatus(adId: String) {
        // The status menu closes right away, and the buyer picker opens only after tracking
        // finishes.
        dismissAdStatusMenu()
        viewModelScope.launch {
            trackingMarkAsSoldStatus(adId)
            pickABuyerResultLauncher.launch(PickABuyerContract.Input(adId))
        }
    }

    @VisibleForTesting
    override fun actionNextPage(currentPage: Int, query: String?) {
        viewModelScope.launch {
            // For example, currentPage 2 loads page 3, and the query, even null, is passed on as
            // it is.
            loadPage(
                page = currentPage + 1,
                query = query
            )
        }
    }

    @VisibleForTesting
    override fun actionPausedStatus(adId: String) {
        viewModelScope.launch {
            trackingPausedStatus(adId)
            dismissAdStatusMenu()
            // Unlike the sold error, PauseStatusError carries no adId.
            tryAction(
                myAdsError = MyAdsEvent.MyAdsError.PauseStatusError,
                withLoading = false,
                block = { pausedStatusBlock(adId) }
            )
        }
    }

    @VisibleForTesting
    override fun actionPaywallDismiss() {
        // Runs directly, with no coroutine.
        hidePaywall()
    }

    @VisibleForTesting
    override fun actionPaywallMore(categoryId: String) {
        viewModelScope.launch {
            navigationChannel.emit { appNavigator.navigateToPaywallWebView(it, categoryId) }
        }
        // Runs at once, outside the coroutine, so the paywall is hidden without waiting for
        // navigation to start.
        hidePaywall()
    }

    @VisibleForTesting
    override fun actionRecharge() {
       trackingRecharge()
        viewModelScope.launch {
            navigateToRecharge()
        }
    }


    @VisibleForTesting
    override fun actionRefresh() {
        viewModelScope.launch {
            // The pull-refresh flag is set before the full reload and cleared after it, so the
            // indicator covers the whole reload.
            currentState = currentState.loadingPullRefresh(true)
            executeListAllInit()
            currentState = currentState.loadingPullRefresh(false)
        }
    }


    fun actionReleaseStatus(adId: String, myAdCardModel: MyAdCardModel) {
        viewModelScope.launch {
            // await suspends until the Rx release completes. If it signals an error, it is reported
            // before the card is marked unreserved or the success event is sent.
            tryAction(myAdsError = null, withLoading = false) {
                reservationRepository.release(adId).await()
                currentState = currentState.updateAd(myAdCardModel.copy(reservationStatus = MyAdCardReservationStatus.Active))
                eventChannel.send(MyAdsEvent.ReleaseStatusSuccess)
            }
        }
    }


    @VisibleForTesting
    override fun actionReservedStatus(adId: String) {
        viewModelScope.launch {
            trackingReservedStatus(adId)
            dismissAdStatusMenu()
            // The menu is dismissed before this step whatever the outcome. Creation, the state
            // update and the success event run inside tryAction, with ReservedStatusError as the failure
            // event.
            tryAction(MyAdsEvent.MyAdsError.ReservedStatusError, false) {
                createReservationUseCase.create(adId)
                currentState = currentState.reservedStatus(adId)
                eventChannel.send(MyAdsEvent.ReservedStatusSuccess)
            }
        }
    }

    fun actionResumeStatus(adId: String, myAdCardModel: MyAdCardModel) {
        viewModelScope.launch {
            // There are three outcomes. With no requirements, the ad resumes at once. With paid
            // requirements, it resumes and also shows the already-paid landing. With unpaid
            // requirements, nothing resumes: the landing view is tracked and the pay-to-resume
            // landing is shown.
            tryAction(myAdsError = null, withLoading = false) {
                val getActivationReq= getActivationRequirementsUseCase.invoke(adId)
                if (getActivationReq == null) {
                    resumeAdUseCase(adId)
                    val updatedState = currentState.resumePausedAd(myAdCardModel)
                    currentState = updatedState
                    eventChannel.send(MyAdsEvent.ResumeStatusSuccess)
                } else {
                    if (getActivationReq.paid) {
                        resumeAdUseCase(adId)
                        val updatedState = currentState.resumePausedAd(myAdCardModel)
                            .showAlreadyPaidLanding()
                        currentState = updatedState
                        eventChannel.send(MyAdsEvent.ResumeStatusSuccess)
                    } else {
                        trackingHelper.onActivationLandingViewed(myAdCardModel.categoryId)
                        currentState = currentState.showPayToResumeLanding(
                            adId,
                            getActivationReq,
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    override fun actionRetry() {
        // Reloads the list without touching the pull-refresh flag, unlike actionRefresh.
        viewModelScope.launch {
            executeListAllInit()
        }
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
                        navigationAwareComponent = it,
                        adId = adId,
                        token = token,
                        categoryId = myAdCardModel.categoryId,
                        origin = PayPerAdOrigin.MY_ADS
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
                    component = it,
                    params = PublishAdNavigationParams(
                        categoryId = categoryId,
                        draftProgress = draftProgress,
                        draftHitOrigin = PTADraftUsedEventOrigin.MY_ADS
                    ),
                    context = PublishAdScreenContext.PTA_DRAFT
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
        // The call runs in viewModelScope so it ends with the ViewModel.
        viewModelScope.launch { knowMoreClicked() }
    }

    @VisibleForTesting
    internal suspend fun navigateToShare(
        params: ShareNavigationParams,
        adId: String,
        adDefinition: AdDefinition
    ) {
        navigationChannel.emit {
            navigator.navigateToShare(
                component = it,
                shareNavigationParams = params
            )
        }

        // Share tracking is recorded only after emit returns, so a suspended emit delays the
        // tracking event too.
        trackingHelper.navigateToShare(adId, adDefinition)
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
                items = newMyAdsFragmentViewModelHelper.getVisibilityProductItems(adModel)
            )
        }
    }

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
        // Starts the shared edit flow without new car attributes.
        commonEditAction(adId, false)
    }

    override fun onDeleteClick(adId: String) {
        trackingDelete()
        dismissAdStatusMenu()
        // The delete flow is tagged with the ad list context, so the destination knows where it was
        // opened from.
        deleteAdResultLauncher.launch(
            DeleteAdResultContractInput(
                adId,
                AdActionScreenContext.AdList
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
        navigateToRecharge()
    }

    override fun onHighlightVisibilityClick(adId: String) {
        // The suspending tracking call runs in its own coroutine, so it does not hold back the
        // menu dismissal or the launcher.
        viewModelScope.launch { trackingHighlightVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().hideVisibilityProduct())
        // The visibility sheet is hidden before the highlight flow is launched for the ad.
        highlightVisibilityResultLauncher.launch(
            HighlightAdResultContractInput(adId)
        )
    }

    override fun onHighlightedVisibilityClick(adId: String) {
        viewModelScope.launch { trackingHighlightedVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().hideVisibilityProduct())
        // Each update reads the state written by the previous one.
        setCurrentState(getCurrentState().hideVisibilityProduct())
        viewModelScope.launch {
            // runCatching stops an exception thrown by navigateToHighlightVisibility from leaving this coroutine.
            runCatching { navigateToHighlightVisibility(adId) }
        }
    }

    override fun onAutoRenewVisibilityClick(adId: String) {
        viewModelScope.launch { trackingAutoRenewVisibility(adId) }
        dismissAdStatusMenu()
        setCurrentState(getCurrentState().hideVisibilityProduct())
        viewModelScope.launch {
            // As with highlighting, runCatching stops a failure from escaping the coroutine.
            runCatching { navigateToHighlightVisibility(adId) }
        }
    }

    @VisibleForTesting
    override fun onRenewClick(adId: String) {
        trackingActionRenew()
        dismissAdStatusMenu()
        // The main loading flag is set synchronously, before renewClick starts in the coroutine.
        setCurrentState(getCurrentState().mainLoading(true))
        viewModelScope.launch {
            renewClick(adId)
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
        setCurrentState(getCurrentState().hideAdStatusMenu())
        // Goes through the resume flow, which shows the pay-to-resume landing while activation is unpaid.
        getMyAdCardModel(adId)?.let { actionResumeStatus(adId, it) } ?: notFoundAdError(adId)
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
        // Only the ad id is sent to the pick-a-buyer flow.
        pickABuyerResultLauncher.launch(PickABuyerContract.Input(adId))
    }

    override fun onSellCarToProfessionalDealerClick(info: SellCarToProfessionalDealerClickInfo) {
        viewModelScope.launch {
            SellCarToProfessionalDealerClickAction(this@NewMyAdsFragmentViewModel, info).run()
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

    companion object {
        /**
         * These are pending-fetch timings: 5000 ms between fetches and a 10000 ms delay before a
         * list reload.
         */
        private const val INCREASE_DELAY_AT_PENDING_FETCH = 5
        private const val MAX_INCREASE_DELAY_AT_PENDING_FETCH = 12
        private const val MILLISECONDS_BETWEEN_PENDING_FETCH = 5000L
        private const val RELOAD_LIST_DELAY = 10000L
        private const val SPOTLIGHT_AD_QUALITY_KEY = "SPOTLIGHT_AD_QUALITY_KEY"
        /**
         * Unlike the private ad-quality key, this spotlight key is public, so code outside this
         * class can refer to it.
         */
        const val SPOTLIGHT_RENEW_IN_MORE_MENU_KEY = "SPOTLIGHT_RENEW_IN_MORE_MENU_KEY"
        /**
         * Base poll interval of 5000 ms, shown as 5s in the debug log.
         */
        private const val REFRESH_DELAY_MILLIS = 5000L
    }
}
