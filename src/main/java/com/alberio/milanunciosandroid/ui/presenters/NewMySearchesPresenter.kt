/*
 * Presents a two-tab screen of favorites and saved searches. It keeps a count for each tab and
 * sends the view only the count for the tab that is selected. It also tracks screen views and
 * shows a badge on the saved-searches tab when any alert counter is nonzero. On reattach it
 * subscribes through RxJava to saved-search changes and loads the list once. It also starts a
 * coroutine that collects alert counts, and that job is cancelled when the view is destroyed. The
 * spotlight appears only after an alert result has set the badge flag, so it depends on alerts
 * arriving first.
 */
package com.alberio.milanunciosandroid.ui.presenters

import com.fenlelia.android.composables.banner.SpotLightTargets
import com.fenlelia.android.composables.banner.SpotlightTarget
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.coroutines.DispatchersProvider
import com.alberio.savedSearch.exceptions.LoadingSearchesError
import com.alberio.savedsearch.GetSavedSearchesAlertsUseCase
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ListenSavedSearchesChangesUseCase
import com.alberio.savedsearch.entities.AlertCounter
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.spotlight.SpotlightDisplayer
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.FavoritesScreen
import com.alberio.tracking.screens.MySearchesScreen
import com.alberio.tracking.screens.SavedSearchesScreen

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class NewMySearchesPresenter(
    private val trackingDispatcher: TrackingDispatcher,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val listenSavedSearchesChangesUseCase: ListenSavedSearchesChangesUseCase,
    private val getSavedSearchesAlertsUseCase: GetSavedSearchesAlertsUseCase,
    private val listenCountSavedSearchesAlertsUseCase: ListenCountSavedSearchesAlertsUseCase,
    private val spotlightDisplayer: SpotlightDisplayer,
    private val showSearchesAtInit: Boolean
) : BasePresenter<NewMySearchesPresenter.NewMySearchesUi>() {

    interface NewMySearchesUi : BaseUi {
        fun notifyNumberOfFavorites(count: Int)
        fun setSavedSearchesBadgeTabVisibility(isVisible: Boolean)
        fun notifyDeleteAllFavorites()
        fun setActionIconVisibility(isVisible: Boolean)
        fun notifyNumberOfSavedSearches(count: Int)
        fun showSpotLight(targets: SpotLightTargets)
    }

    /**
     * Written by updateSavedSearchesBadgeTabVisibility and read by onTargetCoordinates. It stays
     * false until the first alert result arrives.
     */
    private var isSavedSearchesAlertShown: Boolean = false
    private var listenCountSavedSearchesAlertsJob: Job? = null
    private var numFavorites = 0
    private var numSavedSearches = 0

    /**
     * Starts on FAVORITES, matching the FavoritesScreen event in onScreenView. The page-selection
     * methods change it, and it decides which tab's count reaches the view.
     */
    override var trackingScreenContext: TrackingScreenContext = TrackingScreenContext.FAVORITES

    /**
     * The error is logged wrapped in LoadingSearchesError but is still passed on to the
     * subscriber.
     */
    private fun getSavedSearches(): Single<List<SavedSearch>> =
        getSavedSearchesUseCase.execute().doOnError { Timber.e(LoadingSearchesError(it)) }

    private fun getSavedSearchesAlerts() {
        DispatchersProvider.presenterScope().launch {
            updateSavedSearchesBadgeTabVisibility(getSavedSearchesAlertsUseCase())
        }
    }

    private fun listenSavedSearchesChanges() {
        // Each change notification triggers a fresh fetch. onErrorComplete turns a failed fetch
        // into an empty Maybe, so that change is skipped and the listening stream stays alive.
        listenSavedSearchesChangesUseCase()
            .flatMapMaybe { getSavedSearches().toMaybe().onErrorComplete() }
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors {
                numSavedSearches = it.size
                if (trackingScreenContext == TrackingScreenContext.SAVED_SEARCHES) {
                    view.notifyNumberOfSavedSearches(numSavedSearches)
                }
            }
            .disposeOnDestroy()
    }

    /**
     * Unlike the change listener, this one-off load shows loading around the request and sends a
     * failure to view.showError.
     */
    private fun loadSavedSearches() {
        getSavedSearches()
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .showAndHideLoading(view)
            .subscribeBy(
                onSuccess = {
                    numSavedSearches = it.size

                    if (trackingScreenContext == TrackingScreenContext.SAVED_SEARCHES) {
                        view.notifyNumberOfSavedSearches(numSavedSearches)
                    }
                },
                onError = { view.showError(it) }
            )
            .disposeOnDestroy()
    }

    private fun startListeningSavedSearchesAlertsChanges() {
        // Cancels any earlier collector first, so repeated onReattach calls do not leave two
        // coroutines updating the badge.
        stopListeningSavedSearchesAlertsChanges()

        listenCountSavedSearchesAlertsJob =
            DispatchersProvider.presenterScope().launch {
                listenCountSavedSearchesAlertsUseCase().collect { alerts ->
                    updateSavedSearchesBadgeTabVisibility(alerts)
                }
            }
    }

    private fun stopListeningSavedSearchesAlertsChanges() {
        val job = listenCountSavedSearchesAlertsJob
        if (job != null && job.isActive) {
            job.cancel()
        }
    }

    private fun updateSavedSearchesBadgeTabVisibility(alerts: List<AlertCounter>) {
        // For example, counters [0, 3] give true, while [0, 0] or an empty list give false.
        isSavedSearchesAlertShown = alerts.any { it.counter != 0 }
        view.setSavedSearchesBadgeTabVisibility(isSavedSearchesAlertShown)
    }

    fun onTargetCoordinates(target: SpotlightTarget) {
        // blockingGet blocks the calling thread until the displayer answers.
        if (spotlightDisplayer.display(SPOTLIGHT_MY_ADS_KEY).blockingGet()) {
            if (showSearchesAtInit && isSavedSearchesAlertShown) {
                view.showSpotLight(SpotLightTargets(key = SPOTLIGHT_MY_ADS_KEY, targetList = listOf(target)))
            }
        }
    }

    fun onCloseSpotlight(isPermanently: Boolean) {
        // The spotlight is hidden, permanently or not, only while the displayer still reports it
        // as displayable.
        if (spotlightDisplayer.display(SPOTLIGHT_MY_ADS_KEY).blockingGet()) {
            spotlightDisplayer.hideSpotlight(SPOTLIGHT_MY_ADS_KEY, isPermanently).blockingAwait()
        }
    }

    fun onDeleteClicked() {
        view.notifyDeleteAllFavorites()
    }

    override fun onDestroyView() {
        stopListeningSavedSearchesAlertsChanges()
        // Clearing the reference makes a later stopListeningSavedSearchesAlertsChanges call do
        // nothing.
        listenCountSavedSearchesAlertsJob = null
        super.onDestroyView()
    }

    fun onFavoritesPageSelected() {
        trackingScreenContext = TrackingScreenContext.FAVORITES
        trackingDispatcher.trackScreen(FavoritesScreen)
        view.setActionIconVisibility(true)
        // Pushes the cached count right away, without reloading.
        view.notifyNumberOfFavorites(numFavorites)
    }

    override fun onReattach() {
        super.onReattach()
        listenSavedSearchesChanges()
        loadSavedSearches()
        startListeningSavedSearchesAlertsChanges()
    }

    fun onSavedSearchesPageSelected() {
        trackingScreenContext = TrackingScreenContext.SAVED_SEARCHES
        trackingDispatcher.trackScreen(SavedSearchesScreen)
        view.setActionIconVisibility(false)
        // Pushes the cached saved-search count right away; reloads update it later only while this
        // tab stays selected.
        view.notifyNumberOfSavedSearches(numSavedSearches)
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(MySearchesScreen)
        // Sends two screen events per view: the container screen, then the default favorites tab.
        trackingDispatcher.trackScreen(FavoritesScreen)
        // Performs a one-time alert fetch so the badge is set even before the collector started on
        // reattach emits.
        getSavedSearchesAlerts()
    }

    fun onUpdateNumberOfFavorites(count: Int) {
        // The count is always cached, but the view hears of it only while the favorites tab is
        // current.
        numFavorites = count
        if (trackingScreenContext == TrackingScreenContext.FAVORITES) {
            view.notifyNumberOfFavorites(numFavorites)
        }
    }

    companion object {
        const val SPOTLIGHT_MY_ADS_KEY = "SPOTLIGHT_MY_ADS_KEY"
    }
}
