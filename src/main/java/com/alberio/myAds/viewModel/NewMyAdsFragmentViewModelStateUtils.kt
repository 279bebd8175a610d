/*
 * Builds each new screen state for the my-ads view model from one immutable State, covering the ad
 * lists, pagination, search, pull-to-refresh, action and status sheets, visibility products,
 * paywall and credits. Every method returns a modified copy and leaves the wrapped state
 * untouched. The two concat methods wrap their result in a fresh utils object, so steps can be
 * chained and the chain ends with a call that returns State. Whenever the pending list is
 * replaced, the validation field is recomputed from it.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.android.extensions.updateItem
import com.alberio.myAds.ui.composables.AdStatusMenuItem
import com.alberio.myAds.ui.composables.MAMyAdsSearcherStatus
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.ui.composables.MyAdCardPendingStatus
import com.alberio.myAds.ui.composables.VisibilityProductItem
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.AdActions
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.AdStatus
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.AdsList
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.Credits
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.Pagination
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.Paywall
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.ScreenMode
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.State
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.Validation
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel.VisibilityProduct

/**
 * Holds a single State snapshot; a new instance is needed to apply further steps to a result.
 */
internal class NewMyAdsFragmentViewModelStateUtils(
    private val state: State
) {

    /**
     * Steps apply in call order, so following this with concatDisablePullRefresh overrides the
     * disabled = false that updateAdList sets.
     */
    fun concatUpdateAdList(
        totalPendingAds: List<MyAdCardModel>,
        publishedAdsInPage: List<MyAdCardModel>,
        page: Int
    ): NewMyAdsFragmentViewModelStateUtils = NewMyAdsFragmentViewModelStateUtils(
        state = updateAdList(
            totalPendingAds = totalPendingAds,
            publishedAdsInPage = publishedAdsInPage,
            page = page
        )
    )

    fun concatDisablePullRefresh(): NewMyAdsFragmentViewModelStateUtils = NewMyAdsFragmentViewModelStateUtils(
        state = disablePullRefresh()
    )

    /**
     * Only the query text is cleared; the searcher status and the screen mode stay as they were,
     * unlike listAllScreenMode.
     */
    fun clearPartialQuery(): State = state.copy(
        searcher = state.searcher.copy(
            query = ""
        )
    )

    fun dismissPaywall(): State = state.copy(
        paywall = null
    )

    /**
     * Marks pagination as loading and keeps currentPage and hasFinished as they are.
     */
    fun disablePagination(): State = state.copy(
        pagination = state.pagination.copy(
            loading = true
        )
    )

    fun disablePullRefresh(): State = state.copy(
        pullRefresh = state.pullRefresh.copy(
            disabled = true
        )
    )

    fun showAdActions(
        adId: String,
        isEditable: Boolean
    ) = state.copy(
        adActions = AdActions.Show(
            adId = adId,
            isEditable = isEditable
        )
    )

    fun showVisibilityProduct(
        adId: String,
        items: List<VisibilityProductItem>
    ) = state.copy(
        visibilityProduct = VisibilityProduct.Show(
            adId = adId,
            items = items
        )
    )

    /**
     * The published entry is matched by adId, and the result is always AdsList.Success whatever
     * variant adList held before, with the pending list carried over.
     */
    fun updateAd(
        adCardModel: MyAdCardModel
    ) = state.copy(
        adList = AdsList.Success(
            pending = state.adList.pending,
            published = state.adList.published.updateItem(
                callbackUpdate = { it.adId == adCardModel.adId },
                item = adCardModel
            )
        )
    )

    fun hideAdActions() = state.copy(
        adActions = AdActions.Hide
    )

    fun hideVisibilityProduct() = state.copy(
        visibilityProduct = VisibilityProduct.Hide
    )

    /**
     * Besides storing the error, it returns the searcher to Idle and disables pull-to-refresh.
     */
    fun errorAdList(error: Throwable) = state.copy(
        adList = AdsList.Error(
            error = error
        ),
        searcher = state.searcher.copy(
            status = MAMyAdsSearcherStatus.Idle
        ),
        pullRefresh = state.pullRefresh.copy(
            disabled = true
        )
    )

    fun hideAdStatus(): State = state.copy(
        adStatus = AdStatus.Hide
    )

    /**
     * Goes back to the full list by resetting the searcher to Idle with an empty query as well as
     * switching the screen mode.
     */
    fun listAllScreenMode(): State = state.copy(
        searcher = state.searcher.copy(
            status = MAMyAdsSearcherStatus.Idle,
            query = ""
        ),
        screenMode = ScreenMode.All
    )

    fun loadingPullRefresh(
        loading: Boolean
    ): State = state.copy(
        pullRefresh = state.pullRefresh.copy(
            loading = loading
        )
    )

    fun mainLoading(
        loading: Boolean
    ): State = state.copy(
        loading = loading
    )

    /**
     * Pending ads are carried over unchanged, and totalHits drops by one for each call.
     */
    fun removeAd(
        adCardModel: MyAdCardModel
    ) = state.copy(
        adList = AdsList.Success(
            pending = state.adList.pending,
            published = state.adList.published.toMutableList()
                .also {
                    // The ad is removed by adId, not by equality on the whole model, so a model
                    // that has changed since it was loaded still matches its entry in the list.
                    it.removeAll { item -> item.adId == adCardModel.adId }
                }
                .toList()
        ),
        totalHits = state.totalHits - 1
    )

    fun searchPartialQuery(
        partialQuery: String
    ) = state.copy(
        searcher = state.searcher.copy(
            query = partialQuery
        )
    )

    fun searchScreenMode(
        query: String
    ) = state.copy(
        screenMode = ScreenMode.Search(
            adTitle = query
        )
    )

    /**
     * The count stored in Found comes from the caller, not from the size of the current list.
     */
    fun searcherFound(
        total: Int
    ): State = state.copy(
        searcher = state.searcher.copy(
            status = MAMyAdsSearcherStatus.Found(
                hits = total
            )
        )
    )

    fun searcherLoading(): State = state.copy(
        searcher = state.searcher.copy(
            status = MAMyAdsSearcherStatus.Loading
        )
    )

    fun showAdStatus(
        adId: String,
        selected: AdStatusMenuItem
    ): State = state.copy(
        adStatus = AdStatus.Show(
            adId = adId,
            selected = selected
        )
    )

    fun showPaywall(
        categoryNames: String,
        categoryId: String
    ): State = state.copy(
        paywall = Paywall(
            categoryNames,
            categoryId
        )
    )

    /**
     * Replaces the pending list, merges the published list according to the page, re-enables
     * pull-to-refresh and recomputes validation from the new pending ads.
     */
    fun updateAdList(
        totalPendingAds: List<MyAdCardModel>,
        publishedAdsInPage: List<MyAdCardModel>,
        page: Int
    ): State {

        // Page 1 starts a fresh list; any other page appends to the published ads already loaded.
        val previousAdsToKeep = if (page == 1) listOf() else state.adList.published

        // distinctBy keeps the first occurrence, so if page 2 returns [B, C] while [A, B] are
        // loaded, the result is [A, B, C] and the already-loaded B stays in place; duplicates are
        // found by id here, whereas updateAd and removeAd match by adId.
        val newAdsList = (previousAdsToKeep + publishedAdsInPage)
            .distinctBy { it.id }

        return state.copy(
            adList = AdsList.Success(
                pending = totalPendingAds,
                published = newAdsList
            ),
            pullRefresh = state.pullRefresh.copy(
                disabled = false
            ),
            validation = getValidation(totalPendingAds)
        )
    }

    fun updateCredits(
        available: Int,
        reserved: Int,
        showDescription: Boolean
    ): State = state.copy(
        credits = Credits(
            available,
            reserved,
            showDescription
        )
    )

    /**
     * All three pagination fields are replaced together, so the caller must pass the current
     * values of any field it does not mean to change.
     */
    fun updatePagination(
        page: Int,
        loading: Boolean,
        hasFinished: Boolean
    ): State = state.copy(
        pagination = Pagination(
            currentPage = page,
            hasFinished = hasFinished,
            loading = loading
        )
    )

    /**
     * The published ads are kept, and validation follows the new pending list, so an empty list
     * gives Validation.None.
     */
    fun updatePendingAdList(
        pending: List<MyAdCardModel>
    ) = state.copy(
        adList = AdsList.Success(
            pending = pending,
            published = state.adList.published
        ),
        validation = getValidation(pending)
    )

    fun updateTotalHits(
        totalHits: Int
    ): State = state.copy(
        totalHits = totalHits
    )

    // Email validation takes precedence over phone validation
    private fun getValidation(
        totalPendingAds: List<MyAdCardModel>
    ): Validation = when {
        // For pending statuses [Phone, Email] this branch matches first and the result is Email;
        // Phone is only returned when no pending ad is waiting on email.
        totalPendingAds.any { it.pendingStatus == MyAdCardPendingStatus.Email } -> Validation.Email
        totalPendingAds.any { it.pendingStatus == MyAdCardPendingStatus.Phone } -> Validation.Phone
        else -> Validation.None
    }
}
