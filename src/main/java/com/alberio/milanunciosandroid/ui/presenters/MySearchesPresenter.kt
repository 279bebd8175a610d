/*
 * Drives a screen with two pages, saved searches and recent searches, and keeps a toolbar badge
 * showing how many saved searches exist. On every reattach it loads the list once and also
 * subscribes to change events, refetching the list on each one, and both subscriptions are
 * disposed on destroy. trackingScreenContext marks the active page: the page-selection methods set
 * it, and the cancel and delete actions use it to choose which page's view callback to call. The
 * selection count reported by the view switches the toolbar between standard and edit mode.
 */
package com.alberio.milanunciosandroid.ui.presenters

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.ListenSavedSearchesChangesUseCase
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedSearch.exceptions.LoadingSearchesError
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.MySearchesScreen
import com.alberio.tracking.screens.RecentSearchesScreen
import com.alberio.tracking.screens.SavedSearchesScreen
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class MySearchesPresenter(
    private val trackingDispatcher: TrackingDispatcher,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val listenSavedSearchesChangesUseCase: ListenSavedSearchesChangesUseCase
) : BasePresenter<MySearchesPresenter.MySearchesUi>() {

    /**
     * True while at least one item is selected. Only onSelectedItemsChange sets it, and the page
     * switches read it to cancel the selection on the page being left.
     */
    private var isInEditMode = false

    interface MySearchesUi : BaseUi {
        fun showStandardToolbar()
        fun showEditModeToolbar(selectedItemsCount: Int)
        fun notifySavedSearchesCancelEditMode()
        fun notifyRecentSearchesCancelEditMode()
        fun notifyDeleteSelectedSavedSearches()
        fun notifyDeleteSelectedRecentSearches()
        fun showAlertsNumberOnToolbar(size: Int)
    }

    /**
     * Starts on the saved page and changes only in the two page-selection methods.
     */
    override var trackingScreenContext: TrackingScreenContext = TrackingScreenContext.SAVED_SEARCHES

    override fun onReattach() {
        super.onReattach()

        // The listener emits only on changes, so the one-off load that follows supplies the
        // initial count.
        listenSavedSearchesChanges()
        loadSavedSearches()
    }

    // Reloads the saved searches every time they change
    private fun listenSavedSearchesChanges() {
        // Each change event starts a fresh fetch through flatMapMaybe. A failed fetch is logged
        // and skipped, so the stream goes on to the next change; it never reaches the view.
        listenSavedSearchesChangesUseCase()
            .flatMapMaybe { getSavedSearches().toMaybe().onErrorComplete() }
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByLoggingErrors(
                onNext = ::onSavedSearchesChanged
            )
            .disposeOnDestroy()
    }

    private fun loadSavedSearches() {
        // Unlike the change listener, this path shows a loading indicator and reports failure to
        // the view through showError.
        getSavedSearches()
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .showAndHideLoading(view)
            .subscribeBy(
                onSuccess = ::onSavedSearchesLoaded,
                onError = ::onSavedSearchesLoadFailed
            )
            .disposeOnDestroy()
    }

    private fun onSavedSearchesChanged(savedSearches: List<SavedSearch>) {
        view.showAlertsNumberOnToolbar(savedSearches.size)
    }

    private fun onSavedSearchesLoaded(savedSearches: List<SavedSearch>) {
        view.showAlertsNumberOnToolbar(savedSearches.size)
    }

    private fun onSavedSearchesLoadFailed(error: Throwable) {
        view.showError(error)
    }

    private fun getSavedSearches(): Single<List<SavedSearch>> {
        // doOnError logs a LoadingSearchesError wrapping the cause and still passes the original
        // error downstream.
        return getSavedSearchesUseCase.execute()
            .doOnError { error ->
                Timber.e(LoadingSearchesError(error))
            }
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(SavedSearchesScreen)
        trackingDispatcher.trackScreen(MySearchesScreen)
    }

    fun onCancelEditModeClicked() {
        // Any context other than SAVED_SEARCHES falls to the recent-searches branch.
        if (trackingScreenContext == TrackingScreenContext.SAVED_SEARCHES) {
            view.notifySavedSearchesCancelEditMode()
        } else {
            view.notifyRecentSearchesCancelEditMode()
        }
    }

    fun onDeleteClicked() {
        if (trackingScreenContext == TrackingScreenContext.SAVED_SEARCHES) {
            view.notifyDeleteSelectedSavedSearches()
        } else {
            view.notifyDeleteSelectedRecentSearches()
        }
    }

    fun onRecentSearchesPageSelected() {
        // Cancelling runs before the context changes, so it reaches the page being left. For
        // example, editing saved searches and then selecting recent calls
        // notifySavedSearchesCancelEditMode, then sets RECENT_SEARCHES.
        if (isInEditMode) {
            onCancelEditModeClicked()
        }
        trackingScreenContext = TrackingScreenContext.RECENT_SEARCHES
        trackingDispatcher.trackScreen(RecentSearchesScreen)
    }

    fun onSavedSearchesPageSelected() {
        if (isInEditMode) {
            onCancelEditModeClicked()
        }
        trackingScreenContext = TrackingScreenContext.SAVED_SEARCHES
        trackingDispatcher.trackScreen(SavedSearchesScreen)
    }

    fun onSelectedItemsChange(selectedItemsCount: Int) {
        // A count of 3 gives showEditModeToolbar(3). A count of 0, or any value below 1, gives the
        // standard toolbar.
        isInEditMode = selectedItemsCount > 0
        if (!isInEditMode) {
            view.showStandardToolbar()
        } else {
            view.showEditModeToolbar(selectedItemsCount)
        }
    }
}
