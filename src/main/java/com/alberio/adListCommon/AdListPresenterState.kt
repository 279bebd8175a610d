/*
 * The states of a paged ad list, as BaseAdListPresenter moves through them and the renderers show
 * them. Every state keeps the cell type; the states that show rows hand them on as allRows.
 */
package com.alberio.adListCommon

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.PageInfoViewModel

interface AdListRowAware {
    val allRows: List<AdListRow>
}

sealed class AdListPresenterState {

    abstract val cellType: AdsCellType

    /** Only a fully loaded page lets the list ask for the next one. */
    fun isPaginationEnabled(): Boolean = this is AdsLoaded

    data class Initial(
        override val cellType: AdsCellType = AdsCellType.SMALL,
        val adsViewModel: List<AdListRow> = emptyList()
    ) : AdListPresenterState(), AdListRowAware {
        override val allRows: List<AdListRow> get() = adsViewModel
    }

    data class InitialLoading(
        override val cellType: AdsCellType,
        val skeletonViewModels: List<AdListRow>
    ) : AdListPresenterState(), AdListRowAware {
        val adsViewModel: List<AdListRow> get() = skeletonViewModels
        override val allRows: List<AdListRow> get() = skeletonViewModels
    }

    data class AdsLoaded(
        override val cellType: AdsCellType,
        val nextPageInfo: PageInfoViewModel,
        val adsViewModel: List<AdListRow>
    ) : AdListPresenterState(), AdListRowAware {
        override val allRows: List<AdListRow> get() = adsViewModel
    }

    /** The loaded rows with the loading row below them. */
    data class LoadingMore(
        override val cellType: AdsCellType,
        val nextPageInfo: PageInfoViewModel,
        val adsViewModel: List<AdListRow>
    ) : AdListPresenterState(), AdListRowAware {
        override val allRows: List<AdListRow> get() = adsViewModel + AdListRow.LoadingNextPage
    }

    /** The loaded rows with the load-more (retry) row below them; pageInfo is the page that failed. */
    data class LoadingNextPageError(
        override val cellType: AdsCellType,
        val pageInfo: PageInfoViewModel,
        val adsViewModel: List<AdListRow>,
        val throwable: Throwable
    ) : AdListPresenterState(), AdListRowAware {
        override val allRows: List<AdListRow> get() = adsViewModel + AdListRow.LoadMore
    }

    data class AllPagesLoaded(
        override val cellType: AdsCellType,
        val adsViewModel: List<AdListRow>
    ) : AdListPresenterState(), AdListRowAware {
        override val allRows: List<AdListRow> get() = adsViewModel
    }

    data class Empty(override val cellType: AdsCellType) : AdListPresenterState()

    data class LoadingFirstPageError(
        override val cellType: AdsCellType,
        val throwable: Throwable
    ) : AdListPresenterState()
}
