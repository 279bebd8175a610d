/*
 * Holds the my-ads screen state in a MutableStateFlow and updates it from page loads, credit
 * balance fetches, draft updates and blocked-category checks that show or dismiss a paywall.
 * Delayed work runs as viewModelScope jobs: a ten-second reload of page 1 and a delayed poll for
 * pending ad updates. Initialising the list cancels both jobs, loads page 1, then listens for
 * pending updates.
 */
package com.alberio.myAds.viewModel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.blocked.BlockedCategoriesForPublishingUseCase
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.errors.Logger
import com.alberio.core.rx.addTo
import com.alberio.credits.data.CreditBalance
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.myAds.ui.MyAdsUiInteractions
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.viewModel.helper.NewMyAdsFragmentViewModelHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal class NewMyAdsFragmentViewModel(
    private val newMyAdsFragmentViewModelHelper: NewMyAdsFragmentViewModelHelper,
    private val blockedCategoriesForPublishingUseCase: BlockedCategoriesForPublishingUseCase,
    private val errorLogger: Logger,
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase,
) :
    ViewModel(),
    MyAdsUiInteractions,
    DefaultLifecycleObserver {

    /**
     * Collects Rx subscriptions registered through disposeOnDestroy so they can be disposed of
     * together.
     */
    private val disposablesOnDestroy = CompositeDisposable()

    /**
     * At most one job of each kind exists at a time, because each launcher cancels the previous
     * job before storing the new one, and cancelCurrentJobs stops both.
     */
    private var reloadListJob: Job? = null
    private var pendingUpdatesListenerJob: Job? = null

    private val _state: MutableStateFlow<MyAdsUiState> = MutableStateFlow(MyAdsUiState())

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

    private val currentState: MyAdsUiState get() = _state.value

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

    private fun getMyAdCardModel(adId: String): MyAdCardModel? =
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
}
