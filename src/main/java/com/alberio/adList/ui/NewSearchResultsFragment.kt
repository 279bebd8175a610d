/*
 * Shows search results as one Compose screen driven by SearchResultsPresenter through the
 * SearchResultsUi callbacks. Most callbacks swap one field of an immutable SearchResultsUiState
 * held in Compose state, and each new copy makes SearchResultsScreen recompose. One-off messages
 * go through a shared event flow instead of the state. Results from other screens come back
 * through onActivityResult, are unpacked from their Intent and handed to the presenter. The
 * notification permission result reaches the presenter through requestPermissionLauncher.
 */
package com.alberio.adList.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel
import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.category.entities.AdCategory
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.save_search.BottomSheetAlertCreatedResumeActivity
import com.alberio.save_search.errors.SaveSearchErrorHandler
import com.alberio.searchFilters.handler.SearchLocation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

@Suppress("TooManyFunctions")
internal class NewSearchResultsFragment :
    PresenterDrivenFragment<SearchResultsUi>(),
    SearchResultsUi {

    /**
     * Read under SEARCH_TYPE_KEY, the same key getExtras uses, and passed to the presenter when it
     * is injected, so the Bundle must hold this key before the presenter is first touched.
     */
    private val searchResultsParams: SearchResultsParams by serializableExtra(SEARCH_TYPE_KEY, SearchResultsParams::class.java)
    /**
     * Lazy because requireContext throws until the fragment is attached, so these views can only
     * be built once it is.
     */
    override val errorView: AdListErrorView by lazy { AdListErrorView(requireContext()) }
    override val emptyView: GenericEmptyCaseView by lazy { GenericEmptyCaseView(requireContext()) }
    override val adListView: AdListView by lazy { AdListView(requireContext()) }

    // Compose UI state and events
    private var searchResultsUiState by mutableStateOf(SearchResultsUiState())
    /**
     * With no replay and no buffer, an emit made while SearchResultsScreen is not collecting is
     * dropped, so events are never shown late, only missed.
     */
    private val events = MutableSharedFlow<SearchResultsEvents>()

    private var hasRequestedNotificationPermission = false

    // Dependencies
    private val presenter: SearchResultsPresenter by inject { parametersOf(searchResultsParams) }
    private val saveSearchErrorHandler: SaveSearchErrorHandler by inject()

    override fun providePresenter(): BasePresenter<SearchResultsUi> {
        return presenter
    }

    override fun provideUi(): SearchResultsUi {
        return this
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * built, before it is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isAllowed ->
        presenter.onNotificationPermissionResult(isAllowed)
    }

    /**
     * The state is read inside the composable, so each later assignment to searchResultsUiState
     * recomposes the screen with no further wiring here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val userFeedbackField = ComposeView(requireContext())
        userFeedbackField.safeSetContent {
            MATheme {
                SearchResultsScreen(searchResultsUiState, presenter, events)
            }
        }
        return userFeedbackField
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showState(presenterState: AdListPresenterState) {
        // copy keeps every other field, so the presenter can update sorting, filters and results
        // separately without losing each other's values.
        searchResultsUiState = searchResultsUiState.copy(adListUiState = presenterState)
    }

    override fun updateSorting(viewModel: SortingViewModel) {
        searchResultsUiState = searchResultsUiState.copy(sorting = viewModel)
    }

    override fun updateActiveFilters(viewModel: ActiveSearchFiltersViewModel) {
        searchResultsUiState = searchResultsUiState.copy(activeFilters = viewModel)
    }

    override fun updateSearch(query: String?, hint: TextValue, isAiSearchEnabled: Boolean) {
        searchResultsUiState = searchResultsUiState.copy(searchQuery = query, searchHint = hint, searchIsAssistedAiSearchEnabled = isAiSearchEnabled)
    }

    override fun updateDistanceFromUserLabel(show: Boolean, label: String) {
        // A null label tells the screen there is no distance to show, whatever label was passed.
        searchResultsUiState = searchResultsUiState.copy(distance = if (show) label else null)
    }

    override fun updateSaveSearchButtonVisibility(isVisible: Boolean) {
        searchResultsUiState = searchResultsUiState.copy(isSaveSearchButtonVisible = isVisible)
    }

    override fun showAssistedAiSnackbarSuccess() {
        // emit suspends, so it runs in lifecycleScope, and the launch is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch { events.emit(SearchResultsEvents.ShowAssistedAiSnackbarSuccess) }
    }

    override fun showError(throwable: Throwable) {
        // The save-search handler is passed along so errors from saving a search can be handled by
        // it.
        errorDispatcher.dispatchError(throwable, requireActivity(), extraErrorHandler = saveSearchErrorHandler)
    }

    override fun showFirstSavedSearchDialog() {
        // Read once when the dialog opens; the lambda hands this same snapshot to the presenter
        // even if the user changes the setting while the dialog is open.
        val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        SavedSearchInfoDialog.newInstance(
            manager = childFragmentManager,
            hasNotificationPermissionGranted = isEnabled,
            onActionClick = { presenter.onFirstSavedSearchAction(isEnabled) }
        )
    }

    override fun requestNotificationPermission() {
        // Below Android 13 nothing happens, because POST_NOTIFICATIONS only exists from that level
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The rationale check is false before the first request and after a permanent denial,
            // so the first request from this fragment launches the system prompt, as does a true
            // rationale check; otherwise the app's notification settings open.
            if (!hasRequestedNotificationPermission || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                hasRequestedNotificationPermission = true
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                startActivity(intent)
            }
        }
    }

    override fun showFilteredAdsMessage() {
        lifecycleScope.launch { events.emit(SearchResultsEvents.FilteredAds) }
    }

    override fun hideSaveSearchLoading() {
        searchResultsUiState = searchResultsUiState.copy(saveSearchLoading = false)
    }

    override fun showSaveSearchLoading() {
        searchResultsUiState = searchResultsUiState.copy(saveSearchLoading = true)
    }

    override fun showSearchSavedSuccessfully(searchFiltersList: List<String>) {
        // The success summary is its own activity, built from the filter labels the presenter
        // supplies.
        startActivity(BottomSheetAlertCreatedResumeActivity.newInstance(requireActivity(), searchFiltersList))
    }

    override fun showEmptyView() {
        super.showEmptyView()
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
    }

    override fun showErrorView(cause: String) {
        super.showErrorView(cause)
    }

    override fun hideErrorView() {
        super.hideErrorView()
    }

    override fun hideSaveSearchButtonOnEmptyView() {
        // Do nothing
    }

    override fun showSaveSearchButtonOnEmptyView() {
        // Do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called for every result, cancelled ones included, before the result code is checked.
        allowNavigations()
        if (resultCode == Activity.RESULT_OK) {
            // Each request code goes to its own handler; unknown codes fall through to super.
            when (requestCode) {
                1705 -> onLocationUpdated(data)
                1805 -> onCategoryUpdated(data)
                9877 -> onItemConditionUpdated(data)
                // Only a SaveSearch login result resumes the save; any other or missing result is
                // just logged.
                40919 -> {
                    val afterLogin = data?.nullableSerializableExtra("AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java)
                    if (afterLogin is AfterLoginResult.SaveSearch) {
                        presenter.onLoginForSaveSearchSuccess()
                    } else {
                        Timber.wtf("Login result don't handled")
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onCategoryUpdated(data: Intent?) {
        // A missing Intent or a missing extra is ignored quietly, and the presenter keeps its
        // current category.
        data?.run {
            nullableSerializableExtra("category-result", AdCategory::class.java)
                ?.run { presenter.onCategoryUpdated(this) }
        }
    }

    private fun onItemConditionUpdated(data: Intent?) {
        // The picked options come back under "LIST"; if absent the presenter is not called.
        data?.run {
            nullableParcelableExtra("LIST", MultiOptionPickerNavigationData::class.java)
                ?.run(presenter::onItemConditionUpdated)
        }
    }

    private fun onLocationUpdated(data: Intent?) {
        // The chosen SearchLocation is passed on as is, and nothing happens when it is absent.
        data?.run {
            nullableParcelableExtra("location-result", SearchLocation::class.java)
                ?.run(presenter::onLocationUpdated)
        }
    }

    companion object {
        private const val SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY"

        /**
         * Builds the Bundle that the serializableExtra delegate reads, so callers must use it to
         * open this screen; JvmStatic lets Java callers call it as a static method.
         */
        @JvmStatic
        fun getExtras(searchResultsParams: SearchResultsParams): Bundle {
            return bundleOf(
                SEARCH_TYPE_KEY to searchResultsParams
            )
        }

        fun newInstance(params: SearchResultsParams): NewSearchResultsFragment =
            NewSearchResultsFragment().apply { arguments = getExtras(params) }
    }
}
