/*
 * Holds the own-ads screen state in a StateFlow, loads ad pages through the helper and applies
 * each result to that state step by step. While the active list is shown, it polls for ads with
 * pending updates and reloads the first page once none remain. One-off messages go out through a
 * buffered channel. Navigation requests are emitted as lambdas that receive a
 * NavigationAwareComponent to navigate with. The two result launchers are lateinit and must be
 * assigned before the delete or highlight lambdas run.
 */
package com.alberio.myAds.viewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.Logger
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.features.trust.common.ShouldDisplayRatingFlowUseCase
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import com.alberio.navigation.Navigator
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.navigation.rating.UserRatingNavigator
import com.alberio.navigation.shareAd.ShareNavigationParams
import com.alberio.spotlight.SpotlightDisplayer
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class NewMyAdsFragmentViewModel(
	private val navigator: Navigator,
	private val errorLogger: Logger,
	private val newMyAdsFragmentViewModelHelper: NewMyAdsFragmentViewModelHelper,
	private val spotlightDisplayer: SpotlightDisplayer,
	private val shouldDisplayRatingFlowUserCase: ShouldDisplayRatingFlowUseCase,
	private val userRatingNavigator: UserRatingNavigator,
	private val c2BMotorAdsButtonViewTracker: C2BMotorAdsButtonViewTracker,
	private val myAdsTracker: MyAdsTracker
) : ViewModel(), MyAdsUiInteractions, DefaultLifecycleObserver {

	/**
	 * Starts from initialMyAdsUiState(), and every later change is written through currentState.
	 */
	private val _state = MutableStateFlow(initialMyAdsUiState())

	val state: StateFlow<MyAdsUiState> = _state.asStateFlow()

	/**
	 * Each write replaces the whole value, so chains such as those in loadPage read the latest
	 * state, transform it and write the result back.
	 */
	private var currentState: MyAdsUiState
		get() {
			return _state.value
		}
		set(value) {
			_state.update { value }
		}

	/**
	 * BUFFERED keeps events sent while nobody collects, and receiveAsFlow hands each event to a
	 * single collector.
	 */
	private val eventChannel = Channel<MyAdsEvent>(Channel.BUFFERED)
	val event = eventChannel.receiveAsFlow()
	/**
	 * Has no replay and holds up to five extra emissions; beyond that the oldest requests are
	 * dropped, so emit never suspends.
	 */
	private val navigationChannel = MutableSharedFlow<(NavigationAwareComponent) -> Unit>(
		replay = 0,
		extraBufferCapacity = 5,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	private lateinit var pendingUpdatesListener: Job
	/**
	 * lateinit, so launchReloadListJob checks isInitialized before reading its state.
	 */
	private lateinit var reloadListJob: Job

	internal lateinit var deleteAdResultLauncher: ActivityResultLauncher<DeleteAdResultContractInput>
	internal lateinit var highlightVisibilityResultLauncher: ActivityResultLauncher<HighlightAdResultContractInput>

	/**
	 * Tracks whichever filter is selected when the coroutine runs.
	 */
	fun trackListViewed() {
		viewModelScope.launch {
			myAdsTracker.trackList(currentState.selectedFilter)
		}
	}

	/**
	 * Allows at most one reload at a time: a new job starts only if none was launched yet or the
	 * last one completed or was cancelled, and a call during an active reload is ignored. It
	 * always loads page 0 with the current searchQuery.
	 */
	private fun launchReloadListJob() {
		if (!this::reloadListJob.isInitialized || reloadListJob.isCompleted || reloadListJob.isCancelled) {
			reloadListJob = viewModelScope.launch(CoroutineName("updateList")) {
				loadPage(0, currentState.searchQuery)
			}
		}
	}

	/**
	 * Waits delayMillis before checking again, then passes delayMillis * initialDelayCounter as
	 * the next delay with the counter back at 1. For 5000 and 3, it waits 5s, and every later
	 * check waits 15s.
	 */
	private fun launchPendingUpdatesListenerJob(delayMillis: Long, initialDelayCounter: Int) {
		pendingUpdatesListener = viewModelScope.launch(CoroutineName("pendingUpdateListener")) {
			delay(delayMillis)
			listenForPendingAdsUpdates(delayMillis * initialDelayCounter)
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
				pageNumber = page,
				hasError = false,
				isLastPage = pagination.isLastPage()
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

	/**
	 * Tracks only under the ACTIVE filter when every ad on the page has non-empty sparkIds.
	 * Because all on an empty list is true, an empty active page is tracked too.
	 */
	fun checkIfC2BMotorButtonViewedShallBeTracked(publishedAdsInPage: List<MyAdCardModel>) {
		if (
			currentState.selectedFilter == MyAdLifecycleStatus.ACTIVE &&
			publishedAdsInPage.all { ad ->
				isSparkAdForMyAdCardModel(ad)
			}
		) {
			c2BMotorAdsButtonViewTracker.track()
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

	private fun navigateToEdit(adId: String, editOptions: List<String>, isEditable: Boolean) {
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
					navigator.navigateToPublishAd(navigationAwareComponent)
				}
			}
		}
	}

	/**
	 * Logs the error right away. The event is sent from a coroutine because send can suspend once
	 * the buffer is full.
	 */
	private fun notFoundAdError(adId: String) {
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
	private suspend fun showRating(adId: String, soldOnSite: Boolean, buyerId: String?) {
		val shouldDisplayRating = shouldDisplayRatingFlowUserCase.shouldDisplayRating(adId, soldOnSite).await()

		if (!shouldDisplayRating) {
			return
		}

		navigationChannel.emit { component ->
			userRatingNavigator.navigateToRatingFeedback(buyerId.orEmpty(), component)
		}
	}

	companion object {
		/**
		 * Base poll interval of 5000 ms, shown as 5s in the debug log.
		 */
		private const val REFRESH_DELAY_MILLIS = 5000L
	}
}
