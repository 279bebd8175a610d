/*
 * Renders the home screen as the view side of HomePresenter: a horizontal categories row, a search
 * bar, a header banner, a recommended-ads carousel, an assisted AI search banner, the ad list with
 * its empty and error views, an error snackbar and a full-screen progress dialog. The presenter
 * pushes data and states in through the HomeUi overrides, and every tap or impression is forwarded
 * back to it, so the fragment holds almost no logic of its own. All views are configured in
 * onViewCreated before super is called. Each ComposeView's composition is disposed with the view
 * lifecycle rather than the fragment. A one-shot flag taken from the fragment arguments in
 * onCreate opens the search modal on the first resume.
 */
package com.alberio.home.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.spain.impressiontracker.listenImpressions
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.composables.BannerImage
import com.alberio.components.ui.composables.FakeSearchTextField
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.core.constants.RemoteConstantsUpdater
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.experiments.featureFlags.HomeBannerFeatureFlag
import com.alberio.features.ptadraft.builder.PTADraftBanner
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.home.HomePresenter
import com.alberio.home.HomeUi
import com.alberio.home.R
import com.alberio.home.composable.AssistedAiSearchBanner
import com.alberio.home.ui.viewModel.HomeSearchState
import com.alberio.home.ui.views.HorizontalHomeCategoryItemView
import com.alberio.inAppUpdates.InAppUpdateLauncher
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView
import com.alberio.navigation.bottomBar.BottomBarTabRoot
import com.alberio.segment.IsSegmentInitialized
import com.alberio.ui.carousel.AdCarouselItemViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Serves as its own HomeUi, because provideUi returns this, and hands BaseFragment the injected
 * HomePresenter.
 */
class HomeFragment : BaseFragment<HomeUi>(), HomeUi, BottomBarTabRoot {
    override val layout: Int = R.layout.fragment_home

    /**
     * Kept hidden by nothing here; update makes it visible every time the presenter delivers
     * categories.
     */
    private val homeCategoriesCollectionView: KollectionView<HomeCategoryViewModel, HorizontalHomeCategoryItemView> by bindView(R.id.homeCategoriesCollectionView)
    private val homeSearchView: ComposeView by bindView(R.id.homeSearchView)
    private val errorViewScrollParent: View by bindView(R.id.errorViewScrollParent)
    private val emptyViewScrollParent: View by bindView(R.id.emptyViewScrollParent)
    private val homeSearchHeaderButton: View by bindView(R.id.homeSearchHeaderButton)
    private val homeSearchHeaderTextView: TextView by bindView(R.id.homeSearchHeaderTextView)
    private val homeBanner: ComposeView by bindView(R.id.homeBanner)
    private val recommendedHorizontalAds: ComposeView by bindView(R.id.recommendedHorizontalAds)
    private val assistedAiSearchBanner: ComposeView by bindView(R.id.assistedAiSearchBanner)
    private val snackbarView: ComposeView by bindView(R.id.snackbar)
    override val errorView: AdListErrorView by bindView(R.id.errorView)
    override val emptyView: GenericEmptyCaseView by bindView(R.id.emptyView)
    override val adListView: AdListView by bindView(R.id.adListView)

    /**
     * Injected lazily by Koin. It is also the click and stats listener for adListView, so all
     * ad-list events reach it directly.
     */
    private val homePresenter: HomePresenter by inject()
    private val stateRenderer: AdListPresenterStateRenderer by inject()
    private val remoteConstantsUpdater: RemoteConstantsUpdater by inject()
    private val inAppUpdateLauncher: InAppUpdateLauncher by inject()
    private val homeBannerFeatureFlag: HomeBannerFeatureFlag by inject()
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase by inject()
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase by inject()

    /**
     * Compose state rather than a plain field, so AssistedAiSearchBanner recomposes when
     * showAssistedAiSearchLoading or hideAssistedAiSearchLoading toggles it.
     */
    private val assistedAiSearchLoading = mutableStateOf(false)
    /**
     * Shared by the SnackbarHost composition and showSnackbarError. SnackbarHostState shows one
     * snackbar at a time, and later showSnackbar calls wait until the current one is dismissed.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Holds at most one dialog, because showLoading dismisses the previous one before storing the
     * new one.
     */
    private var progressDialog: Dialog? = null
    /**
     * One-shot copy of the argument. onResume clears it after acting on it, so later resumes of
     * the same instance do not reopen the search modal.
     */
    private var shouldShowSearchModal = false
    private val openSearchModal: Boolean by booleanExtra(OPEN_SEARCH_MODAL, false)

    override fun provideUi(): HomeUi = this

    override fun providePresenter(): BasePresenter<HomeUi> = homePresenter

    override fun update(homeCategoryViewModels: List<HomeCategoryViewModel>) {
        homeCategoriesCollectionView.setVisibility(View.VISIBLE)
        homeCategoriesCollectionView.update(homeCategoryViewModels)
    }

    /**
     * Called only with an Available state. It replaces whatever homeBanner was showing, and its
     * composition is disposed when the view lifecycle is destroyed.
     */
    private fun buildPTADraft(pTADraftBannerUiState: PTADraftBannerUiState.Available) {
        homeBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        homeBanner.safeSetContent {
            MATheme {
                PTADraftBannerContent(pTADraftBannerUiState)
            }
        }
    }

    @Composable
    private fun PTADraftBannerContent(pTADraftBannerUiState: PTADraftBannerUiState.Available) {
        PTADraftBanner(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 4.dp
                ),
            pTADraftBannerUiState
        ) {
            // The banner's button forwards the draft's category id and progress so the presenter
            // can resume that draft.
            onPtaDraftButtonClicked(pTADraftBannerUiState)
        }
    }

    private fun onPtaDraftButtonClicked(pTADraftBannerUiState: PTADraftBannerUiState.Available) {
        homePresenter.onPTADraftButtonClicked(
            pTADraftBannerUiState.categoryId,
            pTADraftBannerUiState.progress
        )
    }

    /**
     * Throttles taps on the main thread: a tap starts a 500 ms window and further taps inside it
     * are dropped. For taps at 0, 200 and 600 ms, only those at 0 and 600 reach the presenter. The
     * click handler captures this call's homeSearch value.
     */
    override fun updateHomeSearch(viewModel: HomeSearchState) {
        homeSearchHeaderButton.clicks()
            .throttleFirst(HOME_SEARCH_BUTTON_THROTTLE, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors {
                try {
                    homePresenter.onHomeSearchHeaderClick(viewModel.homeSearch)
                } catch (e: Exception) {
                    // A failing click handler is logged as a wtf-level error so later taps still
                    // reach the presenter.
                    Timber.wtf(e)
                }
            }
            .disposeOnDestroyLifecycle(viewLifecycleOwner)
        homeSearchHeaderTextView.setText(viewModel.title)
        homeSearchHeaderTextView.show()
        // The header button is visible only when the search is neither the default one nor a
        // near-to-me search.
        homeSearchHeaderButton.setVisible(
            !viewModel.homeSearch.isDefaultSearch && !viewModel.homeSearch.showNearToMeResults
        )
    }

    /**
     * Categories, search, header, draft listener, snackbar, ad list and retry are all wired before
     * super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureHomeCategoriesView()
        setupSearchView()
        setUpHeader()
        listenForPTADraftUpdates()
        setupSnackbarView()
        // Presenter is both the click and the stats listener; the list is configured with disabled
        // set to true and bound to the view lifecycle.
        adListView.configure(
            companion = homePresenter,
            actionHandler = homePresenter,
            lifecycleOwner = viewLifecycleOwner
        )
        errorView.onRetryButtonClicked = { onRetryClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Copies the argument once per fragment instance, so consuming the flag in onResume does not
     * touch the arguments themselves.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowSearchModal = openSearchModal
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Runs on every resume. The in-app update check for the HOME feature is disposed with the
        // fragment, not with its view, and its errors are logged.
        remoteConstantsUpdater.onHomeResumed()
        inAppUpdateLauncher.doesFeatureRequiresUpdate(this, InAppUpdateLauncher.Feature.HOME)
            .subscribeByLoggingErrors()
            .disposeOnDestroy(this)

        // Reports whether Segment was initialized at this resume, as the string form of
        // IsSegmentInitialized's result under the key "value".
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "IsSegmentInitializedOnHomeResume",
            Bundle().apply { putString("value", IsSegmentInitialized.invoke().toString()) }
        )

        // The presenter is asked to open the search modal only once, and the flag is cleared
        // afterwards.
        if (shouldShowSearchModal) {
            homePresenter.onSearchBarClick()
            shouldShowSearchModal = false
        }
    }

    private fun onRetryClicked() {
        homePresenter.onRetryClicked()
    }

    /**
     * Replaces the carousel on each update. Impressions are tracked against the row's scroll state
     * even when RecommendedAdsContent draws nothing.
     */
    override fun updateRecommendedAds(recommendedAds: List<AdCarouselItemViewModel>) {
        recommendedHorizontalAds.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        recommendedHorizontalAds.safeSetContent {
            val lazyRowState = rememberLazyListState()
            listenImpressions(lazyRowState, recommendedAds, homePresenter::onRecommendedAdImpressionsCollected)
            MATheme {
                RecommendedAdsContent(recommendedAds, lazyRowState)
            }
        }
    }

    override fun scrollToTop() {
        adListView.scrollToTop()
    }

    /**
     * The promotions banner needs both URLs. If either one is null, for example portrait set and
     * landscape null, the header falls back to the PTA draft banner.
     */
    private fun setUpHeader() {
        val portraitBannerUrl = homeBannerFeatureFlag.portraitBannerUrl
        val landscapeBannerUrl = homeBannerFeatureFlag.landscapeBannerUrl

        if (portraitBannerUrl != null && landscapeBannerUrl != null) {
            setupBanner(
                portraitBannerUrl = portraitBannerUrl,
                landscapeBannerUrl = landscapeBannerUrl,
                link = homeBannerFeatureFlag.link,
                contentDescription = homeBannerFeatureFlag.contentDescription
            )
        } else {
            setUpPTADraft()
        }
    }

    /**
     * repeatOnLifecycle reruns the use case every time the view reaches STARTED, so the draft
     * banner is rebuilt on each return to the foreground. A state that is not Available clears
     * homeBanner.
     */
    private fun setUpPTADraft() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val bannerState = buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.HOME)
                if (bannerState is PTADraftBannerUiState.Available) {
                    buildPTADraft(pTADraftBannerUiState = bannerState)
                } else {
                    homeBanner.safeSetContent {}
                }
            }
        }
    }

    /**
     * Collection stops when the view drops below STARTED and restarts from scratch when it is
     * started again. Every emission re-reads the feature flag before rebuilding the draft banner.
     */
    private fun listenForPTADraftUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observePTADraftUpdatesUseCase().collect {
                    // The draft banner only takes the header when no promotions banner is configured
                    if (homeBannerFeatureFlag.portraitBannerUrl == null || homeBannerFeatureFlag.landscapeBannerUrl == null) {
                        setUpPTADraft()
                    }
                }
            }
        }
    }

    /**
     * Replaces homeBanner's content with the promotions banner. Its composition is tied to the
     * view lifecycle, like buildPTADraft, because both write to the same ComposeView.
     */
    private fun setupBanner(portraitBannerUrl: String, landscapeBannerUrl: String, link: String?, contentDescription: String?) {
        homeBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        homeBanner.safeSetContent {
            MATheme {
                BannerContent(portraitBannerUrl, landscapeBannerUrl, link, contentDescription)
            }
        }
    }

    /**
     * A bold title above a full-width image. link and contentDescription may be null and are
     * passed to BannerImage unchanged.
     */
    @Composable
    private fun BannerContent(portraitBannerUrl: String, landscapeBannerUrl: String, link: String?, contentDescription: String?) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                text = string(R.string.home_header_promotions_banner_title),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_XL.bold()
            )
            BannerImage(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                portraitBannerUrl,
                landscapeBannerUrl,
                contentDescription,
                link
            )
        }
    }

    /**
     * Invoked by showAssistedAiSearchBanner. The loading flag is read inside the composition, so
     * later toggles only recompose the banner instead of rebuilding it.
     */
    private fun setupAssistedAiSearchBanner() {
        assistedAiSearchBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        assistedAiSearchBanner.safeSetContent {
            MATheme {
                AssistedAiSearchBanner(assistedAiSearchLoading.value, ::onAssistedAiSearchSubmit)
            }
        }
    }

    /**
     * Submitted text is passed to the presenter unchanged; the presenter then drives the loading
     * state and any snackbar error.
     */
    private fun onAssistedAiSearchSubmit(text: String) {
        homePresenter.onAssistedAiSearchSubmit(text)
    }

    /**
     * A fake search field. Only taps on the bar reach the presenter, through the same
     * onSearchBarClick used by the search-modal argument.
     */
    private fun setupSearchView() {
        homeSearchView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        homeSearchView.safeSetContent {
            MATheme {
                SearchViewContent()
            }
        }
    }

    @Composable
    private fun SearchViewContent() {
        FakeSearchTextField(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = string(R.string.home_hint_homesearchview),
            onClearIconClicked = {},
            onSearchBoxClicked = { homePresenter.onSearchBarClick() }
        )
    }

    /**
     * Hosts every snackbar requested through snackbarHostState. Each one is drawn by
     * SnackbarContent rather than from its own data.
     */
    private fun setupSnackbarView() {
        snackbarView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        snackbarView.safeSetContent {
            MATheme {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SnackbarContent(it)
                }
            }
        }
    }

    /**
     * Reads the error kind from the SnackbarData message. A bad-category error gets its own title
     * plus a description, and any other error gets the generic title with no description.
     */
    @Composable
    private fun SnackbarContent(data: SnackbarData) {
        val isBadCategoryError = data.message.toBoolean()
        val title = if (isBadCategoryError) {
            stringResource(R.string.home_assisted_ai_search_error_bad_category_title)
        } else {
            stringResource(R.string.home_assisted_ai_search_error_generic_title)
        }
        // Resolved on every composition, even when the result is discarded.
        val badCategoryDescription = stringResource(R.string.home_assisted_ai_search_error_bad_category_description)
        val description = if (isBadCategoryError) {
            badCategoryDescription
        } else {
            null
        }

        // Both cases are shown with the Error intent; only the title and description differ.
        MASnackbar(
            MASnackbarVisuals(
                title = title,
                description = description,
                intent = MASnackbarIntent.Error
            )
        )
    }

    @Composable
    private fun RecommendedAdsContent(
        recommendedAds: List<AdCarouselItemViewModel>,
        lazyRowState: LazyListState
    ) {
        // Fewer than three ads hides the whole section, title included. With two ads nothing is
        // drawn, while impressions are still listened for.
        val recommendedAdsNumberMinimum = 3
        if (recommendedAds.size < recommendedAdsNumberMinimum) return

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
                text = string(R.string.home_header_recommended_ads_title),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_XL.bold()
            )
            LazyRow(state = lazyRowState) {
                populateRecommendedAds(recommendedAds)
            }
        }
    }

    private fun LazyListScope.populateRecommendedAds(recommendedAds: List<AdCarouselItemViewModel>) {
        // The full list is used as is; no sublist is taken.
        val recommendedAdsSubList = recommendedAds

        // Keys are "hf-" plus the ad id, so items keep their identity across updates. Ids must be
        // unique, because LazyRow rejects duplicate keys.
        items(
            count = recommendedAdsSubList.size,
            key = { index -> "hf-${recommendedAdsSubList[index].id}" }
        ) { index ->
            HomeFragmentItemContent(recommendedAdsSubList[index])
        }
    }

    @Composable
    private fun HomeFragmentItemContent(adCarouselItemViewModel: AdCarouselItemViewModel) {
    }

    /**
     * super handles emptyView itself; the scroll parent that wraps it is toggled along with it.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        emptyViewScrollParent.show()
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        emptyViewScrollParent.hide()
    }

    /**
     * As with the empty view, the wrapping scroll parent is shown together with errorView.
     */
    override fun showErrorView(errorMessage: String) {
        super.showErrorView(errorMessage)
        errorViewScrollParent.show()
    }

    override fun hideErrorView() {
        super.hideErrorView()
        errorViewScrollParent.hide()
    }

    override fun showAssistedAiSearchBanner() {
        setupAssistedAiSearchBanner()
    }

    override fun showAssistedAiSearchLoading() {
        assistedAiSearchLoading.value = true
    }

    override fun hideAssistedAiSearchLoading() {
        assistedAiSearchLoading.value = false
    }

    /**
     * Hiding first means repeated calls replace the dialog instead of stacking several.
     */
    override fun showLoading() {
        hideLoading()
        progressDialog = FullScreenProgress.show(requireContext())
    }

    /**
     * Safe to call with no dialog showing; the reference is cleared so the dialog is not kept
     * after dismissal.
     */
    override fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Rendering is delegated, passing the presenter's current pagination flag so the renderer can
     * decide how to treat the list.
     */
    override fun showState(presenterState: AdListPresenterState) {
        stateRenderer.renderState(presenterState, this, homePresenter.isPaginationDisabled())
    }

    override fun showSnackbarError(isBadCategoryError: Boolean) {
        // Each snackbar carries its own error kind in its message, read by SnackbarContent.
        // Launched in the fragment's lifecycleScope. showSnackbar suspends until the snackbar is
        // dismissed, so back-to-back errors queue up.
        lifecycleScope.launch {
            snackbarHostState.showSnackbar(
                message = isBadCategoryError.toString()
            )
        }
    }

    /**
     * Each item view is created with its click listener already attached. The diff matches items
     * by id, so a changed category with the same id updates in place.
     */
    private fun configureHomeCategoriesView() {
        homeCategoriesCollectionView.configure(
            { addItemClickListenerListener(HorizontalHomeCategoryItemView(requireContext())) },
            viewModelComparisonFunction = { value1, value2 -> value1.id == value2.id },
            displayMode = DisplayMode.Horizontal()
        )
    }

    private fun addItemClickListenerListener(view: HorizontalHomeCategoryItemView): HorizontalHomeCategoryItemView {
        // Only the category id is sent to the presenter.
        view.onItemClickListener = { viewModel -> homePresenter.onCategoryClicked(viewModel.id) }
        return view
    }

    companion object {
        /**
         * Window in milliseconds used by throttleFirst in updateHomeSearch.
         */
        private const val HOME_SEARCH_BUTTON_THROTTLE = 500L

        /**
         * Argument key read by openSearchModal and written by getExtras.
         */
        const val OPEN_SEARCH_MODAL = "OPEN_SEARCH_MODAL"

        /**
         * Builds the arguments bundle under OPEN_SEARCH_MODAL; passing true makes the first resume
         * open the search modal.
         */
        fun getExtras(openSearchModal: Boolean) = bundleOf(
            OPEN_SEARCH_MODAL to openSearchModal
        )
    }
}
