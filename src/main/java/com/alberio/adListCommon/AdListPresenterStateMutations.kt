/*
 * Extension functions that move an AdListPresenterState from one variant to the next when the list
 * reloads, changes cell type, starts, fails, receives or cancels a page request, or edits one ad.
 * Each public handler switches on the current variant and hands off to a private transition
 * builder. A variant the handler does not accept makes it throw IllegalStateException through
 * error(). The one exception is an empty later page in an unexpected state, which is logged and
 * ignored. Transitions carry cellType and the rows already loaded forward, and append each new
 * page's rows after them.
 */
package com.alberio.adListCommon

import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.logging.AdListDebugging
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.PageInfoViewModel
import com.alberio.adListCommon.viewModel.mapper.SkeletonViewModelMapper
import com.alberio.core.android.extensions.plusAtStartIfNotNull
import timber.log.Timber

/**
 * The current variant does not matter here: rows and paging info are dropped, and only cellType
 * survives into Initial.
 */
fun AdListPresenterState.onReloadList(headerViewModel: AdListRow.Header?): AdListPresenterState {
    AdListDebugging.log("onReloadList state: ${this::class.simpleName}")
    return AdListPresenterState.Initial(this.cellType, emptyListWithHeader(headerViewModel))
}

fun AdListPresenterState.onCellTypeChanged(
    adsCellType: AdsCellType,
    adListRowMapper: (AdDefinition, AdsCellType, AdListRow) -> AdListRow
): AdListPresenterState {
    AdListDebugging.log("onCellTypeChanged state: ${this::class.simpleName}")
    // InitialLoading has no ad rows yet, so only its skeleton placeholders are rebuilt for the new
    // cell type. The loaded variants remap every row instead. Initial, Empty and
    // LoadingFirstPageError throw.
    return when (this) {
        is AdListPresenterState.InitialLoading ->
            this.copy(cellType = adsCellType, skeletonViewModels = SkeletonViewModelMapper.map(adsCellType))
        is AdListPresenterState.AdsLoaded ->
            this.copy(cellType = adsCellType, adsViewModel = updateAdListViewModels(this.adsViewModel, adListRowMapper, adsCellType))
        is AdListPresenterState.LoadingMore ->
            this.copy(cellType = adsCellType, adsViewModel = updateAdListViewModels(this.adsViewModel, adListRowMapper, adsCellType))
        is AdListPresenterState.AllPagesLoaded ->
            this.copy(cellType = adsCellType, adsViewModel = updateAdListViewModels(this.adsViewModel, adListRowMapper, adsCellType))
        is AdListPresenterState.LoadingNextPageError ->
            this.copy(cellType = adsCellType, adsViewModel = updateAdListViewModels(this.adsViewModel, adListRowMapper, adsCellType))
        else -> error("onCellTypeChanged called while $this")
    }
}

fun AdListPresenterState.onStartLoadingNewPage(page: Int, timestamp: String?): AdListPresenterState {
    AdListDebugging.log("onStartLoadingNewPage state: ${this::class.simpleName}")
    // From AdsLoaded, the caller's page and timestamp become the next page info. From
    // LoadingNextPageError, the arguments are ignored and the page info stored when the request
    // failed is retried.
    return when (this) {
        is AdListPresenterState.AdsLoaded -> this.toLoadingMore(page, timestamp)
        is AdListPresenterState.LoadingNextPageError -> this.toLoadingMore()
        else -> error("onStartLoadingNewPage called while $this")
    }
}

fun AdListPresenterState.onPageRequestedError(throwable: Throwable): AdListPresenterState {
    AdListDebugging.log("onPageRequestedError state: ${this::class.simpleName}")
    // A failure on the first page leads to LoadingFirstPageError, which holds no rows. A failure
    // on a later page keeps the rows already loaded.
    return when (this) {
        is AdListPresenterState.LoadingMore -> this.toLoadingNextPageError(throwable)
        is AdListPresenterState.InitialLoading -> this.toLoadingFirstPageError(throwable)
        else -> error("onPageRequestedError called while $this")
    }
}

@SuppressWarnings("ReturnCount")
fun AdListPresenterState.onPageResponse(
    page: Int,
    adsViewModel: List<AdListRow>,
    timestamp: String?,
    header: AdListRow.Header?,
    infoBanner: AdListRow.InfoBanner? = null
): AdListPresenterState {
    // A response for page N means the next request is for N + 1. For example, a response for page
    // 3 with timestamp t gives PageInfoViewModel(4, t).
    val newPageInfo = PageInfoViewModel(page + 1, timestamp)
    if (adsViewModel.isEmpty()) {
        // An empty first page means there are no results at all, so the state becomes Empty
        // whatever the current variant is.
        if (page == 1) return AdListPresenterState.Empty(this.cellType)

        return when (this) {
            is AdListPresenterState.LoadingMore -> this.toAllPagesLoaded()
            is AdListPresenterState.LoadingNextPageError -> this.toAllPagesLoaded()
            else -> {
                // This is reported without throwing, and the state is returned unchanged.
                Timber.wtf(IllegalStateException("onPageResponse without elements while $this"))
                this
            }
        }
    } else {
        return when (this) {
            is AdListPresenterState.LoadingMore -> this.toAdsLoaded(newPageInfo, adsViewModel)
            is AdListPresenterState.LoadingNextPageError -> this.toAdsLoaded(newPageInfo, adsViewModel)
            is AdListPresenterState.InitialLoading -> this.toAdsLoaded(
                newPageInfo,
                adsViewModel,
                header,
                infoBanner
            )
            else -> error("onPageResponse called while $this")
        }
    }
}

/**
 * Only the four variants that hold ad rows can change here. Any other variant is returned as it
 * is.
 */
fun AdListPresenterState.mutateAd(adId: String, mapper: (AdListRow) -> AdListRow?): AdListPresenterState {
    val viewModels = when (this) {
        is AdListPresenterState.AdsLoaded -> this.adsViewModel
        is AdListPresenterState.LoadingMore -> this.adsViewModel
        is AdListPresenterState.AllPagesLoaded -> this.adsViewModel
        is AdListPresenterState.LoadingNextPageError -> this.adsViewModel
        else -> return this
    }
    // replace matches on the id of the row the mapper returns. If no row has adId, or the mapper
    // returns null, the list stays as it was, but the state is still copied.
    val mapped = viewModels.firstOrNull { it.id == adId }
        ?.let { mapper(it) }
        ?.let { viewModels.replace(it) }
        ?: viewModels
    return when (this) {
        is AdListPresenterState.AdsLoaded -> this.copy(adsViewModel = mapped)
        is AdListPresenterState.LoadingMore -> this.copy(adsViewModel = mapped)
        is AdListPresenterState.AllPagesLoaded -> this.copy(adsViewModel = mapped)
        is AdListPresenterState.LoadingNextPageError -> this.copy(adsViewModel = mapped)
        else -> this
    }
}

fun AdListPresenterState.onCancelPageRequest(): AdListPresenterState {
    AdListDebugging.log("onCancelRequest state: ${this::class.simpleName}")
    // Cancelling the first load builds Initial from its constructor defaults, so cellType and the
    // header are not passed on, unlike in onReloadList.
    return when (this) {
        is AdListPresenterState.InitialLoading -> AdListPresenterState.Initial()
        is AdListPresenterState.LoadingMore -> {
            // Appending nothing keeps the loaded rows. The page that was loading stays as
            // nextPageInfo, so it can be requested again.
            this.toAdsLoaded(this.nextPageInfo, emptyList())
        }
        else -> error("onCancelRequest called while $this")
    }
}

//region Transitions
private fun AdListPresenterState.InitialLoading.toAdsLoaded(
    pageInfo: PageInfoViewModel,
    adsViewModel: List<AdListRow>,
    headerViewModel: AdListRow.Header?,
    infoBannerViewModel: AdListRow.InfoBanner?
): AdListPresenterState.AdsLoaded = AdListPresenterState.AdsLoaded(
    cellType = this.cellType,
    nextPageInfo = pageInfo,
    adsViewModel = adsViewModel.withInfoBanner(infoBannerViewModel).withHeader(headerViewModel)
)

private fun AdListPresenterState.InitialLoading.toLoadingFirstPageError(
    throwable: Throwable
): AdListPresenterState.LoadingFirstPageError = AdListPresenterState.LoadingFirstPageError(
    cellType = this.cellType,
    throwable = throwable
)

/**
 * nextPageInfo becomes the page being requested now. It is not the page after the last loaded one.
 */
private fun AdListPresenterState.AdsLoaded.toLoadingMore(pageNumber: Int, nextPageTimestamp: String?) =
    AdListPresenterState.LoadingMore(
        cellType = this.cellType,
        nextPageInfo = PageInfoViewModel(pageNumber, nextPageTimestamp),
        adsViewModel = this.adsViewModel,
    )

/**
 * The new page's rows are appended after the rows already shown.
 */
private fun AdListPresenterState.LoadingMore.toAdsLoaded(
    nextPageInfo: PageInfoViewModel,
    newPageAds: List<AdListRow>
): AdListPresenterState.AdsLoaded =
    AdListPresenterState.AdsLoaded(
        cellType = this.cellType,
        nextPageInfo = nextPageInfo,
        adsViewModel = this.adsViewModel + newPageAds
    )

/**
 * The failed page is kept as pageInfo, so a later onStartLoadingNewPage retries that same page.
 */
private fun AdListPresenterState.LoadingMore.toLoadingNextPageError(
    throwable: Throwable
): AdListPresenterState.LoadingNextPageError =
    AdListPresenterState.LoadingNextPageError(
        cellType = this.cellType,
        pageInfo = this.nextPageInfo,
        adsViewModel = this.adsViewModel,
        throwable = throwable
    )

/**
 * AllPagesLoaded has no page info, and onStartLoadingNewPage rejects it, so no further page can be
 * requested from it.
 */
private fun AdListPresenterState.LoadingMore.toAllPagesLoaded(): AdListPresenterState.AllPagesLoaded {
    AdListDebugging.log("All page loaded presenterState=LoadingMore")
    return AdListPresenterState.AllPagesLoaded(
        cellType = this.cellType,
        adsViewModel = this.adsViewModel
    )
}

private fun AdListPresenterState.LoadingNextPageError.toAdsLoaded(
    lastPageInfo: PageInfoViewModel,
    newPageAds: List<AdListRow>
): AdListPresenterState.AdsLoaded =
    AdListPresenterState.AdsLoaded(
        cellType = this.cellType,
        nextPageInfo = lastPageInfo,
        adsViewModel = this.adsViewModel + newPageAds
    )

private fun AdListPresenterState.LoadingNextPageError.toLoadingMore(): AdListPresenterState.LoadingMore =
    AdListPresenterState.LoadingMore(
        cellType = this.cellType,
        nextPageInfo = this.pageInfo,
        adsViewModel = this.adsViewModel
    )

/**
 * Builds the same LoadingMore as the private toLoadingMore, and so retries the stored page.
 */
fun AdListPresenterState.LoadingNextPageError.toLoadingNextPage(): AdListPresenterState.LoadingMore =
    AdListPresenterState.LoadingMore(
        cellType = this.cellType,
        nextPageInfo = this.pageInfo,
        adsViewModel = this.adsViewModel
    )

private fun AdListPresenterState.LoadingNextPageError.toAllPagesLoaded(): AdListPresenterState.AllPagesLoaded {
    AdListDebugging.log("All page loaded presenterState=LoadingNextPageError")
    return AdListPresenterState.AllPagesLoaded(
        cellType = this.cellType,
        adsViewModel = this.adsViewModel
    )
}

//endregion

fun emptyListWithHeader(header: AdListRow.Header?): List<AdListRow> =
    emptyList<AdListRow>().plusAtStartIfNotNull { header }

fun List<AdListRow>.withHeader(header: AdListRow.Header?): List<AdListRow> = plusAtStartIfNotNull { header }

fun List<AdListRow>.withInfoBanner(banner: AdListRow.InfoBanner?): List<AdListRow> = plusAtStartIfNotNull { banner }

@SuppressWarnings("NestedBlockDepth")
private fun updateAdListViewModels(
    adViewModels: List<AdListRow>,
    adListRowMapper: (AdDefinition, AdsCellType, AdListRow) -> AdListRow,
    adsCellType: AdsCellType
): List<AdListRow> = adViewModels.map {
    // AdHolder rows are rebuilt by the caller's mapper from their AdDefinition. Advertising ads
    // and headers are updated in place for the new cell type. Any other row kind passes through
    // unchanged.
    when (it) {
        is AdListRow.AdvertisingSaitamaAd -> it.updateCardType(adsCellType)
        is AdHolder -> adListRowMapper(it.ad, adsCellType, it)
        is AdListRow.Header -> it.copy(adsCellType = adsCellType)
        else -> it
    }
}

private infix fun List<AdListRow>.replace(adListRow: AdListRow) =
    map { if (it.id == adListRow.id) adListRow else it }

/**
 * The mapper is applied to every Header row, not just the first one. All other rows keep their
 * position and value.
 */
fun List<AdListRow>.mapHeader(mapper: (AdListRow.Header) -> AdListRow) = map {
    if (it is AdListRow.Header) {
        mapper(it)
    } else {
        it
    }
}
