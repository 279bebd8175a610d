/*
 * Drives the saved searches screen: it loads saved searches through an Rx Single, keeps them in
 * memory with the selection, the edit mode and a set of ids hidden while a delete runs, and
 * renders every change through updateView, which maps the filtered list into one view model.
 * Deletes hide rows when the request is subscribed and show them again on failure, while alert
 * channel toggles change the local copy first and roll back on error. Alert counters come from
 * coroutines launched in presenterScope, with one listener job that is restarted on each attach
 * and cancelled when the view is destroyed. onReattach loads the list until a load has succeeded,
 * and after that only refreshes alerts and re-renders.
 */
package com.alberio.savedSearch

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting

import com.alberio.core.android.extensions.updateItem
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.coroutines.DispatchersProvider
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.savedSearch.exceptions.DeletingSearchesError
import com.alberio.savedSearch.exceptions.LoadingSearchesError
import com.alberio.savedSearch.logic.SetAlertChannelsUseCase
import com.alberio.savedSearch.tracking.SavedSearchesTrackingHelper
import com.alberio.savedSearch.ui.item.SavedSearchListItemAction
import com.alberio.savedSearch.ui.viewModel.SavedSearchViewModelMapper
import com.alberio.savedsearch.DeleteSavedSearchError
import com.alberio.savedsearch.DeleteSavedSearchUseCase
import com.alberio.savedsearch.GetSavedSearchesAlertsUseCase
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ListenSavedSearchesChangesUseCase
import com.alberio.savedsearch.ResetSavedSearchAlertUseCase
import com.alberio.savedsearch.UpdateSavedSearchesAlertsUseCase
import com.alberio.savedsearch.entities.AlertCounter
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.entities.SavedSearchUpdates

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@Suppress("LongParameterList")
internal class SavedSearchesPresenter(
  private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
  private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
  private val listenSavedSearchesChangesUseCase: ListenSavedSearchesChangesUseCase,
  private val savedSearchViewModelMapper: SavedSearchViewModelMapper,
  private val trackingHelper: SavedSearchesTrackingHelper,
  private val currentSearchRepository: CurrentSearchRepository,
  private val navigator: Navigator,
  private val listItemSelectorPresenterDelegate: ListItemSelectorPresenterDelegate,
  private val setAlertChannelsUseCase: SetAlertChannelsUseCase,
  private val getSavedSearchesAlertsUseCase: GetSavedSearchesAlertsUseCase,
  private val updateSavedSearchesAlertsUseCase: UpdateSavedSearchesAlertsUseCase,
  private val listenCountSavedSearchesAlertsUseCase: ListenCountSavedSearchesAlertsUseCase,
  private val resetSavedSearchAlertUseCase: ResetSavedSearchAlertUseCase,
  private val editFiltersActivityResultLauncher: ActivityResultLauncher<Intent>
) : BasePresenter<SavedSearchesUI>(), ListItemSelectorPresenterDelegate.ItemsSelectedListener {

  /**
   * Set to true only in getSavedSearches after a successful fetch, and onReattach uses it to
   * choose between a full load and a re-render of the cached list.
   */
  private var loaded: Boolean = false
  /**
   * The whole list is replaced on every change and never changed in place. Deleted searches leave
   * this list only after the delete use case completes.
   */
  private var savedSearches: List<SavedSearch> = emptyList()
  /**
   * Ids of the selected rows, as reported by the selector delegate through onItemSelectionChanged.
   */
  private var selectedItems: Set<String> = emptySet()
  private var isInEditMode: Boolean = false
  /**
   * Ids hidden from the view while a delete request runs. They are added when the request is
   * subscribed, and removed either on failure (the rows show again) or on completion, together
   * with their removal from savedSearches.
   */
  private val deletedSearches = HashSet<String>()

  /**
   * Handle of the coroutine that collects alert counters, kept so it can be cancelled before a new
   * one starts.
   */
  private var listenCountSavedSearchesAlertsJob: Job? = null

  /**
   * Latest alert counters, written both by the one-shot fetch and by the collecting flow.
   */
  @VisibleForTesting
  var savedSearchesAlerts: List<AlertCounter> = emptyList()

  init {
    // Registering here means selection and edit-mode callbacks reach this presenter even before a
    // view is attached.
    listItemSelectorPresenterDelegate.setItemsSelectedListener(this)
  }

  override fun onAttach() {
    listenSavedSearchesChanges()
    // Starting the listener cancels any earlier job first, so calling it from both onAttach and
    // onReattach leaves at most one collector.
    startListeningSavedSearchesAlertsChanges()
  }

  override fun onReattach() {
    startListeningSavedSearchesAlertsChanges()
    if (!loaded) {
      loadSavedSearches()
    } else {
      // Once loaded, the cached list is kept and only the alert counters are fetched again.
      getSavedSearchesAlerts()
      updateView()
    }
  }

  override fun onEditModeChanged(isInEditMode: Boolean) {
    this.isInEditMode = isInEditMode
    updateView()
  }

  fun onRefresh() {
    loadSavedSearches()
  }

  override fun onItemSelectionChanged(selectedItems: Set<String>) {
    this.selectedItems = selectedItems
    updateView()
  }

  fun onItemAction(action: SavedSearchListItemAction) {
    when (action) {
      is SavedSearchListItemAction.Clicked -> {
        onSavedSearchClicked(action.id)
      }
      is SavedSearchListItemAction.DeleteSearchClicked -> {
        onSavedSearchDeleteClicked(action.id)
      }
      is SavedSearchListItemAction.EmailStatusChanged -> {
        trackingHelper.trackEmailNotificationStatusChanged(action.enabled)
        // Null for the other channel means it keeps its current value.
        onAlertStatusChanged(action.id, action.enabled, null)
      }
      is SavedSearchListItemAction.PushStatusChanged -> {
        trackingHelper.trackMobilePushNotificationStatusChanged(action.enabled)
        onAlertStatusChanged(action.id, null, action.enabled)
      }
      is SavedSearchListItemAction.EditFilters -> {
        showEditFilters(action.id)
      }
      is SavedSearchListItemAction.ListAds -> {
        showListAds(action.id)
      }
    }
  }

  fun onBackButtonPressed(): Boolean = listItemSelectorPresenterDelegate.onBackButtonPressed()

  fun onCancelEditModePressed() = listItemSelectorPresenterDelegate.onCancelClicked()

  fun onSavedSearchClicked(id: String) {
    // When the delegate reports that it handled the click itself, no navigation happens.
    if (!listItemSelectorPresenterDelegate.onItemClicked(id)) {
      showSavedSearch(id)
    }
    // The alert is reset whether the click selected the row or opened the search.
    resetSavedSearchAlert(id)
  }

  fun onDeleteSelectedItemsClicked() {
    showDeleteConfirmationDialog()
  }

  fun onDeleteSearchConfirmed() {
    val savedSearches = savedSearches.filter { it.id in selectedItems }
    // Ids are copied once, so hiding, undoing and completion all use the same ids even if
    // selectedItems changes while the request runs.
    val selectedIds = selectedItems.toList()

    disposeOnDestroy(
      deleteSavedSearchUseCase.execute(savedSearches, SearchOrigin.SavedSearches)
        .applySchedulers()
        .delayUntilViewIsAvailable()
        .doOnSubscribe {
          // Rows disappear before the request is sent, not when it succeeds.
          deleteSearchOnList(selectedIds)
        }
        .doOnError {
          Timber.e(DeletingSearchesError(it))
        }
        .subscribeBy(
          onError = {
            undoDeleteSearch((it as? DeleteSavedSearchError)?.ids ?: selectedIds)
            view.showError(it)
          },
          onComplete = {
            onSearchDeleted(selectedIds)
          }
        )
    )
  }

  private fun resetSavedSearchAlert(alertId: String) {
    DispatchersProvider.presenterScope().launch {
      resetSavedSearchAlertUseCase(alertId)
      delay(500)
      // Runs only after the reset returns and the half-second delay has passed, because both calls
      // are sequential inside the same coroutine.
      updateSavedSearchesAlertsUseCase()
    }
  }

  private fun showEditFilters(id: String) {
    navigator.navigateToEditSearchFilters(
      editFiltersActivityResultLauncher,
      view.holdContext,
      id
    )
  }

  private fun showListAds(id: String) {
    // Uses the same path as a click, so it also resets the alert.
    onSavedSearchClicked(id)
  }

  private fun showSavedSearch(id: String) {
    val savedSearch = savedSearches.firstOrNull { it.id == id }
    // The id may be missing from the cached list. In that case the error is logged and shown, and
    // nothing is tracked.
    if (savedSearch == null) {
      Timber.e(ClickOnANotFoundSearchException())
      view.showError(ClickOnANotFoundSearchException())
      return
    }
    trackingHelper.trackSavedSearchClick(savedSearch.search.categoryId)

    // The search is stored as the current search first, and navigation to the results happens only
    // after that write completes.
    disposeOnDestroy(
      currentSearchRepository.put(savedSearch.search)
        .applySchedulers()
        .delayUntilViewIsAvailable()
        .logErrorsInTimber()
        .subscribeBy(
          onComplete = {
            navigator.navigateToSearchResults(
              view,
              SearchResultsParams(origin = SearchOrigin.SavedSearches)
            )
          },
          onError = { view.showError(it) }
        )
    )
  }

  private fun onSavedSearchDeleteClicked(id: String) {
    // The filter yields a list of zero or one items, and the use case runs even when the id is
    // unknown.
    val savedSearch = savedSearches.filter { it.id == id }
    disposeOnDestroy(
      deleteSavedSearchUseCase.execute(savedSearch, SearchOrigin.SavedSearches)
        .applySchedulers()
        .delayUntilViewIsAvailable()
        .doOnSubscribe { deleteSearchOnList(listOf(id)) }
        .doOnError { Timber.e(DeletingSearchesError(it)) }
        .subscribeBy(
          onError = {
            undoDeleteSearch((it as? DeleteSavedSearchError)?.ids ?: listOf(id))
            view.showError(it)
          },
          onComplete = { onSearchDeleted(listOf(id)) }
        )
    )
  }

  private fun loadSavedSearches() {
    // The loading indicator wraps the fetch. The new list is stored by getSavedSearches, so
    // onSuccess only needs to render.
    disposeOnDestroy(
      getSavedSearches()
        .applySchedulers()
        .delayUntilViewIsAvailable()
        .showAndHideLoading(view)
        .subscribeBy(
          onError = { view.showError(it) },
          onSuccess = { updateView() }
        )
    )
  }

  private fun listenSavedSearchesChanges() {
    disposeOnDestroy(
      listenSavedSearchesChangesUseCase.invoke()
        .filter { it is SavedSearchUpdates.Added }
        .flatMapSingle { getSavedSearches() }
        .applySchedulers()
        .delayUntilViewIsAvailable()
        .subscribeByLoggingErrors {
          updateView()
        }
    )
  }

  private fun getSavedSearches(): Single<List<SavedSearch>> {
    return getSavedSearchesUseCase.execute()
      .doAfterSuccess {
        // doAfterSuccess runs after everything downstream, including the state update below and
        // the subscriber's render, so the tracking comes last.
        trackingHelper.trackSavedSearchesLoaded(it.size)
      }
      .doOnError { Timber.e(LoadingSearchesError(it)) }
      .doOnSuccess {
        // State is set here rather than in the subscribers, so both loadSavedSearches and the
        // change listener hold the new list before their updateView call.
        loaded = true
        savedSearches = it
        // The alerts are fetched in a separate coroutine that does not render. The hasAlert flags
        // it sets appear at the next updateView.
        getSavedSearchesAlerts()
      }
  }

  private fun getSavedSearchesAlerts() {
    DispatchersProvider.presenterScope().launch {
      savedSearchesAlerts = getSavedSearchesAlertsUseCase()
      updateSavedSearchesAlertsInfo(savedSearchesAlerts)
    }
  }

  private fun showDeleteConfirmationDialog() {
    view.showDeleteConfirmationDialog()
  }

  override fun onDestroyView() {
    // The job is cancelled before being cleared, so the flow stops delivering to a destroyed view.
    stopListeningSavedSearchesAlertsChanges()
    listenCountSavedSearchesAlertsJob = null
    super.onDestroyView()
  }

  @VisibleForTesting
  private fun updateView() {
    // Rows hidden by running deletes are filtered out here at render time, while savedSearches
    // still contains them.
    val list = savedSearches.filterNot { deletedSearches.contains(it.id) }
    val model = savedSearchViewModelMapper.map(list, selectedItems, isInEditMode)
    view.update(model)
  }

  private fun deleteSearchOnList(list: List<String>) {
    deletedSearches.addAll(list)
    // The delegate is told about the delete as soon as the request starts, before the result is
    // known.
    listItemSelectorPresenterDelegate.onDeleteClicked()
    updateView()
  }

  private fun undoDeleteSearch(ids: List<String>) {
    deletedSearches.removeAll(ids)
    updateView()
  }

  private fun onAlertStatusChanged(id: String, emailEnabled: Boolean?, pushEnabled: Boolean?) {
    val localSavedSearch = savedSearches.find { it.id == id }

    when {
      localSavedSearch == null -> {
        Timber.e(ClickOnANotFoundSearchException())
        view.showError(ClickOnANotFoundSearchException())
      }
      localSavedSearch !is SavedSearch.Remote -> {
        Timber.e(AlertStatusChangedOnALocalSearchException())
        view.showError(AlertStatusChangedOnALocalSearchException())
      }
      else -> {
        // For example, EmailStatusChanged(false) on a search with email and push enabled gives
        // false for email and true for push.
        val newEmailEnabled = emailEnabled ?: localSavedSearch.emailEnabled
        val newPushEnabled = pushEnabled ?: localSavedSearch.pushEnabled

        // The change is optimistic: the local copy is updated and rendered before the request is
        // sent.
        updateSavedSearchChannels(id, newEmailEnabled, newPushEnabled)
        updateView()

        disposeOnDestroy(
          setAlertChannelsUseCase(localSavedSearch, newEmailEnabled, newPushEnabled)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .showAndHideLoading(view)
            .logErrorsInTimber()
            .doAfterTerminate { updateView() }
            .subscribeBy(
              onError = {
                updateSavedSearchChannels(id, localSavedSearch.emailEnabled, localSavedSearch.pushEnabled)
                view.showError(it)
              },
              onComplete = {
                // intentionally left empty
              }
            )
        )
      }
    }
  }

  private fun startListeningSavedSearchesAlertsChanges() {
    stopListeningSavedSearchesAlertsChanges()
    listenCountSavedSearchesAlertsJob = DispatchersProvider.presenterScope().launch {
      listenCountSavedSearchesAlertsUseCase()
        .collect { savedSearchesAlerts ->
          this@SavedSearchesPresenter.savedSearchesAlerts = savedSearchesAlerts
          updateSavedSearchesAlertsInfo(savedSearchesAlerts)
          updateView()
        }
    }
  }

  private fun stopListeningSavedSearchesAlertsChanges() {
    listenCountSavedSearchesAlertsJob?.let {
      // Only an active job is cancelled; a finished or absent job is left as it is.
      if (it.isActive) {
        it.cancel()
      }
    }
  }

  private fun updateSavedSearchChannels(id: String, emailEnabled: Boolean, pushEnabled: Boolean) {
    savedSearches = savedSearches.updateItem(
      isSameAd = { it.id == id },
      updateItem = { (it as SavedSearch.Remote).copy(emailEnabled = emailEnabled, pushEnabled = pushEnabled) }
    )
  }

  @VisibleForTesting
  internal fun updateSavedSearchesAlertsInfo(alerts: List<AlertCounter>) {
    // Each counter is matched to a search by id, and any non-zero count sets hasAlert. For
    // example, counters (a, 3) and (b, 0) give a true and b false.
    alerts.forEach { counter ->
      savedSearches = savedSearches.updateItem(
        isSameAd = { it.id == counter.id },
        updateItem = { (it as SavedSearch.Remote).copy(hasAlerts = counter.counter != 0) }
      )
    }
  }

  private fun onSearchDeleted(ids: List<String>) {
    // This is the final removal from the list; the ids are then un-hidden because their rows no
    // longer exist.
    savedSearches = savedSearches.filterNot { ids.contains(it.id) }
    deletedSearches.removeAll(ids.toSet())

    view.showDeletedAlertConfirmationMessage()
  }
}
