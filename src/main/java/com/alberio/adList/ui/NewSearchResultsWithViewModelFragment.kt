/*
 * Hosts the search results screen in Compose and connects it to NewSearchResultsViewModel. The
 * view model's state is rendered by SearchResultsScreen, and its one-off events are dispatched
 * here to navigation, dialogs, error handling or the permission request. Its navigation lambdas
 * run against a wrapped navigation component, so location, category and item condition pickers
 * open through this fragment's own launchers. Their results, and the permission result, flow back
 * into view model callbacks. UI-only signals go to the screen through the local events flow.
 */
package com.alberio.adList.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alberio.category.entities.AdCategory
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.save_search.BottomSheetAlertCreatedResumeActivity
import com.alberio.save_search.errors.SaveSearchErrorHandler
import com.alberio.searchFilters.handler.SearchLocation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Compose-only Search Results fragment backed by [NewSearchResultsViewModel].
 *
 * Uses [ComposeView] with a [MATheme] wrapper and delegates the UI to [SearchResultsScreen].
 *
 * Params are passed via bundle extras:
 *   - [SEARCH_TYPE_KEY] → [SearchResultsParams]
 *
 * Category, location and item condition pickers are launched directly from the fragment
 * through activity-result launchers.
 */
class NewSearchResultsWithViewModelFragment : Fragment() {

    /**
     * Holds the bundle key that carries the SearchResultsParams argument.
     */
    companion object {
        private const val SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY"
    }

    /**
     * Read from the fragment's extras under SEARCH_TYPE_KEY and passed to the view model as its
     * only Koin creation parameter.
     */
    private val searchResultsParams: SearchResultsParams by serializableExtra(SEARCH_TYPE_KEY, SearchResultsParams::class.java)
    private val errorDispatcher: ErrorDispatcher by inject()
    private val saveSearchErrorHandler: SaveSearchErrorHandler by inject()
    private val navigator: Navigator by inject()

    /**
     * Lazy, so Koin resolves the view model the first time it is used, normally in the first
     * composition in onCreateView.
     */
    private val viewModel: NewSearchResultsViewModel by lazy { resolveViewModel() }

    /**
     * Has no replay and no extra buffer, so an emit with no active collector is dropped rather
     * than queued. A collector that is still busy makes emit suspend, which is why emits are
     * launched in lifecycleScope.
     */
    private val events = MutableSharedFlow<SearchResultsEvents>()

    private var hasRequestedNotificationPermission = false

    // ── Activity result launchers ─────────────────────────────────────────────

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handleNotificationPermissionResult(isGranted)
        }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * result registration requires; the same holds for the other launchers.
     */
    private val locationPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLocationPickerResult(result)
        }

    /**
     * Used only through the request-code routing in createNavigationAwareComponent.
     */
    private val categoryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCategoryPickerResult(result)
        }

    /**
     * The launched picker is expected to return its selection under the "LIST" extra.
     */
    private val itemConditionPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleItemConditionPickerResult(result)
        }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on every onCreateView, so the collectors below restart with
        // each new view.
        return ComposeView(requireContext()).apply {
            safeSetContent {
                // Recomposes SearchResultsScreen whenever the view model publishes a new state.
                val uiState by viewModel.stateFlow.collectAsState()
                // Keyed on Unit, so it starts once per composition and is cancelled when the
                // composition is disposed. Events emitted while nothing collects are not handled
                // here.
                LaunchedEffect(Unit) {
                    viewModel.eventsFlow.collect { event -> handleEvents(event) }
                }
                LaunchedEffect(Unit) {
                    // Each emission is a function that performs navigation. It receives the
                    // wrapped component, so picker requests reach this fragment's launchers
                    // instead of the plain context.
                    viewModel.navigationFlow.collect { navigate ->
                        navigate(createNavigationAwareComponent())
                    }
                }

                MATheme(isDark = false) {
                    SearchResultsScreen(state = uiState, interactions = viewModel, events = events)
                }
            }
        }
    }

    // ── Event handling ────────────────────────────────────────────────────────

    private fun handleEvents(event: SearchResultsViewModelEvent) {
        // Navigation events use the plain context component, so request-code interception does not
        // apply to them. For example, NavigateToAdDetail goes straight to the navigator with the
        // ad id.
        when (event) {
            is SearchResultsViewModelEvent.ShowError -> showError(event.throwable)
            is SearchResultsViewModelEvent.ShowFilteredAdsMessage -> showFilteredAdsMessage()
            is SearchResultsViewModelEvent.ShowSearchSavedSuccessfully -> showSearchSavedSuccessfully(event.filters)
            is SearchResultsViewModelEvent.ShowFirstSavedSearchDialog -> showFirstSavedSearchDialog()
            is SearchResultsViewModelEvent.ShowAssistedAiSnackbarSuccess -> showAssistedAiSnackbarSuccess()
            is SearchResultsViewModelEvent.RequestNotificationPermission -> requestNotificationPermission()
            is SearchResultsViewModelEvent.ScrollToTop -> scrollSearchResultsToTop()
            is SearchResultsViewModelEvent.NavigateToAdDetail -> navigator.navigateToAdDetail(event.adId, requireContext().asNavigationAwareComponent())
            is SearchResultsViewModelEvent.NavigateToStatistics -> navigator.navigateToStatistics(event.adId, requireContext().asNavigationAwareComponent())
            is SearchResultsViewModelEvent.NavigateToUrl -> navigator.navigateToUrlUsingBrowser(requireContext().asNavigationAwareComponent(), event.url)
            is SearchResultsViewModelEvent.NavigateToLogin -> navigator.navigateToLoginLauncher(requireContext().asNavigationAwareComponent(), AfterLoginResult.SaveSearch)
            is SearchResultsViewModelEvent.NavigateToSavedSearches -> navigator.navigateToSavedSearches(requireContext().asNavigationAwareComponent())
            is SearchResultsViewModelEvent.NavigateToAiSearcher -> navigator.navigateToAiSearcher(requireContext().asNavigationAwareComponent())
            is SearchResultsViewModelEvent.NavigateToSuggestedSearches -> navigator.navigateToSuggestedSearches(requireContext().asNavigationAwareComponent(), event.params)
            is SearchResultsViewModelEvent.NavigateToAppStart -> navigator.navigateToAppStart(requireContext().asNavigationAwareComponent())
            is SearchResultsViewModelEvent.NavigateToSortingLegalInfo -> navigator.navigateToSortingLegalInfoBottomSheet(requireContext().asNavigationAwareComponent())
        }
    }

    // ── Activity result handlers ───────────────────────────────────────────────

    private fun handleNotificationPermissionResult(isGranted: Boolean) {
        // Both granted and denied results are forwarded; the view model decides the follow-up.
        viewModel.onNotificationPermissionResult(isGranted = isGranted)
    }

    private fun handleLocationPickerResult(result: ActivityResult) {
        // A cancelled picker, a missing intent or a missing extra all end here silently, and the
        // view model keeps its previous location.
        if (result.resultCode == RESULT_OK) {
            result.data?.nullableParcelableExtra("location-result", SearchLocation::class.java)?.let { location ->
                viewModel.onLocationUpdated(searchLocation = location)
            }
        }
    }

    private fun handleCategoryPickerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The category is read as a Serializable extra, while location and item condition are
            // Parcelable; the key and type must match what the picker puts in.
            result.data?.nullableSerializableExtra("category-result", AdCategory::class.java)?.let { category ->
                viewModel.onCategoryUpdated(adCategory = category)
            }
        }
    }

    private fun handleItemConditionPickerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The whole MultiOptionPickerNavigationData is handed over as the item condition list.
            result.data?.nullableParcelableExtra("LIST", MultiOptionPickerNavigationData::class.java)?.let { data ->
                viewModel.onItemConditionUpdated(itemConditionValueList = data)
            }
        }
    }

    /**
     * Called from the saved-search dialog callback with the notification state captured when the
     * dialog was built.
     */
    private fun handleFirstSavedSearchAction(isEnablePushNotification: Boolean) {
        viewModel.onFirstSavedSearchAction(isPushNotificationEnabled = isEnablePushNotification)
    }

    // ── Dialog/Activity helpers ────────────────────────────────────────────────

    private fun showFirstSavedSearchDialog() {
        // Read once before the dialog is shown. If the user changes the setting while the dialog
        // is open, the callback still reports this earlier value.
        val isNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Attached to childFragmentManager, so the dialog is tied to this fragment's lifecycle.
        SavedSearchInfoDialog.newInstance(
            manager = childFragmentManager,
            hasNotificationPermissionGranted = isNotificationsEnabled,
        ) {
            handleFirstSavedSearchAction(isEnablePushNotification = isNotificationsEnabled)
        }
    }

    /**
     * The saved filter labels are passed unchanged to the resume activity, which starts on top of
     * the host activity.
     */
    private fun showSearchSavedSuccessfully(searchFiltersList: List<String>) {
        startActivity(BottomSheetAlertCreatedResumeActivity.newInstance(requireActivity(), searchFiltersList))
    }

    /**
     * The activity is the error context, and saveSearchErrorHandler supplies additional info to
     * the dispatcher.
     */
    private fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(
            throwable = throwable,
            activity = requireActivity(),
            extraErrorHandler = saveSearchErrorHandler,
        )
    }

    /**
     * Emit is suspending, so it is launched in lifecycleScope. If SearchResultsScreen is not
     * collecting events at that moment, the message is lost.
     */
    private fun showFilteredAdsMessage() {
        lifecycleScope.launch { events.emit(SearchResultsEvents.FilteredAds) }
    }

    private fun showAssistedAiSnackbarSuccess() {
        lifecycleScope.launch { events.emit(SearchResultsEvents.ShowAssistedAiSnackbarSuccess) }
    }

    /**
     * Scrolling is owned by the screen, so the fragment only relays the signal through the events
     * flow.
     */
    private fun scrollSearchResultsToTop() {
        lifecycleScope.launch { events.emit(SearchResultsEvents.ScrollToTop) }
    }

    private fun requestNotificationPermission() {
        // Below API 33 nothing happens, because POST_NOTIFICATIONS does not exist there and the
        // view model gets no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On the first request from this fragment, or when the rationale flag is true, the
            // system dialog is requested and its answer returns through requestPermissionLauncher.
            // Otherwise the app notification settings screen opens, and no result is reported back.
            if (!hasRequestedNotificationPermission || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                hasRequestedNotificationPermission = true
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName),
                )
            }
        }
    }

    // ── Navigation bridge ─────────────────────────────────────────────────────

    private fun createNavigationAwareComponent(): NavigationAwareComponent {
        // Built fresh for each navigation emission, so it always uses the current context.
        val baseComponent = requireContext().asNavigationAwareComponent()
        // Delegates every other member to baseComponent unchanged; only custom-intent navigation
        // for results is intercepted.
        return object : NavigationAwareComponent by baseComponent {
            override fun navigateForResultWithCustomIntent(
                requestCode: Int,
                intentFactory: (context: Context) -> Intent,
            ) {
                // Built with the fragment's context, so the picker intent can be launched by this
                // fragment's launchers.
                val intent = intentFactory.invoke(requireContext())
                // Picker request codes are routed to this fragment's own launchers
                when (requestCode) {
                    // For example, requestCode 1705 launches the location picker through
                    // locationPickerLauncher, and its result arrives in
                    // handleLocationPickerResult. Any unmatched code falls through to
                    // baseComponent.
                    1705 -> locationPickerLauncher.launch(intent)
                    1805 -> categoryPickerLauncher.launch(intent)
                    9877 -> itemConditionPickerLauncher.launch(intent)
                    else -> baseComponent.navigateForResultWithCustomIntent(requestCode, intentFactory)
                }
            }
        }
    }

    // ── ViewModel init ────────────────────────────────────────────────────────

    private fun viewModelParameters(): ParametersHolder = parametersOf(searchResultsParams)
    /**
     * Koin's fragment getViewModel ties the view model to this fragment. The parameters lambda is
     * only used when an instance has to be created, so a retained view model keeps the params it
     * was first created with.
     */
    private fun resolveViewModel(): NewSearchResultsViewModel =
        getViewModel(parameters = ::viewModelParameters)
}
