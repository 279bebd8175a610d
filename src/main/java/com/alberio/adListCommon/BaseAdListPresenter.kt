/*
 * Runs a paged ad list. Subclasses supply the pages, the cell type and the row mapping. This class
 * holds one AdListPresenterState, and each event replaces it and calls updateView to show it. A
 * load goes from onNewPageRequested into loadPage, which fetches a page and maps it to rows. It
 * then waits for the view and folds the result or error back into the state. Page subscriptions
 * sit in loadingListDisposables, so reloadList can cancel them before starting again at page 1.
 */
package com.alberio.adListCommon

import androidx.annotation.CallSuper
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adList.ui.AdListViewCompanion
import com.alberio.adListCommon.logging.AdListDebugging
import com.alberio.adListCommon.state.removeAd
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.SkeletonViewModelMapper
import com.alberio.core.android.extensions.friendlyName
import com.alberio.core.android.extensions.plusAtStartIfNotNull
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.subscribeByLoggingErrors
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

abstract class BaseAdListPresenter<V : AdListCommonUi, PR : AdListPageResult<*>> constructor(
    private val adListHeaderViewModelMapper: AdListHeaderViewModelMapper
) : BasePresenter<V>(), AdListViewCompanion, AdListItemActionHandler {

    /**
     * Holds only page-load subscriptions, so clearing it on reload or destroy cancels in-flight
     * pages without touching other presenter subscriptions.
     */
    private var loadingListDisposables = CompositeDisposable()

    /**
     * Subclasses that return false must call loadFirstPage themselves, or the list stays in its
     * Initial state.
     */
    open val loadFirstPageOnAttach: Boolean = true

    /**
     * Only this class assigns the state, and the assignments here are followed by updateView, so
     * the view always gets the latest one.
     */
    var presenterState: AdListPresenterState = AdListPresenterState.Initial()
        private set

    abstract fun providePageList(page: Int, timestamp: String?): Single<PR>
    abstract fun updateCellType(newAdsCellType: AdsCellType)
    abstract fun provideCellType(): Single<AdsCellType>

    abstract fun provideListViewModel(adListPageResult: PR, adsCellType: AdsCellType): Single<List<AdListRow>>
    abstract fun provideListItemViewModel(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow

    private fun loadPage(adsCellType: AdsCellType, page: Int, timestamp: String?) {
        // The page result is paired with its mapped rows so the success branch can read the
        // timestamp and header input while storing the rows.
        providePageList(page, timestamp)
            .flatMap { adListPageResult ->
                provideListViewModel(adListPageResult, adsCellType).map { adListPageResult to it }
            }
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .doOnDispose { presenterState = presenterState.onCancelPageRequest() }
            .logErrorsInTimber()
            .subscribeBy(
                onError = { throwable ->
                    log("loadPage error ${throwable.friendlyName}", presenterState)
                    presenterState = presenterState.onPageRequestedError(throwable)
                    updateView()
                }
            ) { (adListPageResult, list) ->
                log("loadPage success", presenterState)
                // The response timestamp is kept as lastTimestamp, and the header is built from
                // the same result and cell type as the rows.
                presenterState = presenterState.onPageResponse(
                    page = page,
                    adsViewModel = list,
                    timestamp = adListPageResult.timestamp,
                    header = provideHeaderViewModel(adListPageResult, adsCellType)
                )
                updateView()

                // Subclass hook, called only after the new state has been pushed to the view.
                onPageLoaded(adListPageResult)
            }.disposeOnReloadList()
    }

    open fun onPageLoaded(pageResult: PR) {
    }

    @CallSuper
    override fun onAttach() {
        log("onAttach", presenterState)
        if (loadFirstPageOnAttach) {
            loadFirstPage()
        }
    }

    @CallSuper
    override fun onReattach() {
        log("onReattach", presenterState)
        updateView()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearLoadingListDisposables()
    }

    override fun onSwipeToRefresh() {
        AdListDebugging.log("onSwipeToRefresh state: ${presenterState::class.simpleName}")
        reloadList()
    }

    open fun onRetryClicked() {
        AdListDebugging.log("onRetryClicked state: ${presenterState::class.simpleName}")
        // Retry acts only in the two error states; in any other state it is reported through
        // Timber.wtf and nothing changes.
        when (presenterState) {
            is AdListPresenterState.LoadingFirstPageError -> onRetryFirstPageLoad()
            is AdListPresenterState.LoadingNextPageError -> onRetryNextPageLoad(presenterState as AdListPresenterState.LoadingNextPageError)
            else -> Timber.wtf(IllegalStateException("onRetryClicked while ${presenterState::class.simpleName}"))
        }
    }

    private fun onRetryFirstPageLoad() {
        // Going back to Initial makes the following onNewPageRequested fetch the cell type again
        // and show skeleton rows.
        presenterState = AdListPresenterState.Initial()
        updateView()
        loadFirstPage()
    }

    private fun onRetryNextPageLoad(state: AdListPresenterState.LoadingNextPageError) {
        // The failed page is requested again with the page number, timestamp and cell type stored
        // in the error state.
        loadPage(state.cellType, state.pageInfo.page, state.pageInfo.timestamp)
        presenterState = state.toLoadingNextPage()
        updateView()
    }

    open override fun onMoreElementsRequested() {
        log("onMoreElementsRequested", presenterState)
        val state = presenterState
        if (state is AdListPresenterState.AdsLoaded) {
            val ads = state.adsViewModel
            // If any loaded card is flagged isAlternative, no further page is requested.
            val anyAdIsAlreadyALoadedAlternative = ads.any { it is AdListRow.AdCard && it.isAlternative }
            if (anyAdIsAlreadyALoadedAlternative) {
                log("ignored onMoreElementsRequested", presenterState)
            } else {
                onNewPageRequested(state.nextPageInfo.page, state.nextPageInfo.timestamp)
            }
        } else {
            log("ignored onMoreElementsRequested", presenterState)
        }
    }

    open fun onCellTypeChanged(adsCellType: AdsCellType) {
        updateCellType(adsCellType)
        // Rows already loaded are rebuilt for the new cell type through provideListItemViewModel
        // instead of being fetched again.
        presenterState = presenterState.onCellTypeChanged(adsCellType, ::provideListItemViewModel)
        updateView()
    }

    open fun updateView() {
        debug("updateView()", presenterState)
        view.showState(presenterState)
    }

    open fun provideHeaderViewModel(
        adListPageResult: PR,
        adsCellType: AdsCellType
    ): AdListRow.Header? = adListHeaderViewModelMapper.map(adListPageResult, adsCellType)

    open fun provideLoadingHeaderViewModel(adsCellType: AdsCellType): AdListRow.Header? =
        adListHeaderViewModelMapper.mapLoading(adsCellType)

    /**
     * Clears pending page loads and reloads the list from the first page
     */
    open fun reloadList() {
        debug("reloadList", presenterState)
        // Clearing first means a late result from an old request cannot overwrite the reloaded
        // state. Their doOnDispose runs onCancelPageRequest before onReloadList is applied.
        clearLoadingListDisposables()
        presenterState = presenterState.onReloadList(provideLoadingHeaderViewModel(presenterState.cellType))
        updateView()
        loadFirstPage()
    }

    open fun onNewPageRequested(page: Int, timestamp: String?) {
        log("onNewPageRequested page=$page timestamp=$timestamp", presenterState)

        val state = presenterState
        // In Initial no cell type is known yet, so it is fetched first and skeleton rows are shown
        // before the page loads.
        if (state is AdListPresenterState.Initial) {
            provideCellType().subscribeByLoggingErrors { adsCellType ->
                showInitialLoadingState(adsCellType)
                loadPage(adsCellType, page, timestamp)
            }
        } else {
            // Otherwise the cell type already held in the state is reused for the new page.
            presenterState = presenterState.onStartLoadingNewPage(page, timestamp)
            updateView()
            loadPage(presenterState.cellType, page = page, timestamp = timestamp)
        }
    }

    fun loadFirstPage() {
        // Pages are numbered from 1, and the first request carries no timestamp.
        onNewPageRequested(1, null)
    }

    private fun showInitialLoadingState(adsCellType: AdsCellType) {
        presenterState = AdListPresenterState.InitialLoading(
            adsCellType,
            SkeletonViewModelMapper.map(adsCellType).plusAtStartIfNotNull { provideLoadingHeaderViewModel(adsCellType) }
        )
        updateView()
    }

    fun Disposable.disposeOnReloadList() {
        // Registered in both containers, so a load ends when the view is destroyed or when
        // reloadList or onDestroy clears the loading set.
        addTo(disposablesOnDestroyView, loadingListDisposables)
    }

    fun removeAd(adId: String) {
        debug("removeAd $adId", presenterState)
        // Drops the row with this id from the state and refreshes the view.
        presenterState = presenterState.removeAd(adId)
        updateView()
    }

    fun updateAd(
        adId: String,
        mapper: (AdListRow) -> AdListRow
    ) {
        debug("updateAd $adId", presenterState)
        // Replaces the row with this id by the mapper's result and keeps every other row as it is.
        presenterState = presenterState.mutateAd(adId, mapper)
        updateView()
    }

    fun clearLoadingListDisposables() {
        // clear disposes every held subscription but keeps the container usable for later loads.
        loadingListDisposables.clear()
    }

    fun debug(message: String, presenterState: AdListPresenterState) {
        AdListDebugging.debug("$message presenterState=${presenterState::class.simpleName}")
    }

    fun log(message: String, presenterState: AdListPresenterState) {
        AdListDebugging.log("$message presenterState=${presenterState::class.simpleName}")
    }

    override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) {
        super.onImpressionsCollected(impressions)
    }
}
