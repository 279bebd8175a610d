/*
 * Saves a search as a saved search and reports the outcome to tracking. The search comes from the
 * caller or, if none is given, from the current-search repository. A title is generated for it,
 * and the search and title go to SaveSearchUseCase together. A successful save sends a success
 * event. A failure is mapped by its exception type to a specific error event and still reaches the
 * subscriber as an error.
 */
package com.alberio.savedsearch

import com.alberio.core.kotlin.doNothing
import com.alberio.core.rx.pairWith
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.getTrackingAdType
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.savedSearch.SaveSearchError
import com.alberio.tracking.events.savedSearch.SaveSearchSuccess

import io.reactivex.rxjava3.core.Single

class SaveCurrentSearchUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val saveSearchUseCase: SaveSearchUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository,
    private val generateSaveSearchNameUseCase: GenerateSaveSearchNameUseCase
) {

    /**
     * Tracking runs as side effects inside the flatMap, so both events describe the same search
     * that was saved. The origin only sets the tracking label and never changes what is stored.
     */
    fun execute(origin: SearchOrigin, currentSearch: Search? = null): Single<SaveSearchResult> =
        getCurrentSearch(currentSearch = currentSearch)
            .pairWith { generateSaveSearchNameUseCase.execute(it) }
            .flatMap { (search: Search, searchTitle: String) ->
                saveSearchUseCase.saveSearch(searchTitle = searchTitle, search = search)
                    .doOnSuccess { trackSaveSearch(search, origin) }
                    .doOnError { trackSaveSearchError(it, search, origin) }
                    .onErrorResumeNext { throwable: Throwable -> Single.error(throwable) }
            }

    private fun getCurrentSearch(currentSearch: Search?): Single<Search> =
        if (currentSearch != null) {
            Single.just(currentSearch)
        } else {
            currentSearchRepository.get()
        }

    private fun trackSaveSearch(search: Search, origin: SearchOrigin) {
        // A search with no category id still gets a category tree lookup, with orEmpty() supplying
        // the key.
        val categoryTree = localCategoryRepository.getCategoryTree(search.categoryId.orEmpty()).toTrackingCategoryTree()
        trackingDispatcher.trackEvent(
            SaveSearchSuccess(categoryTree, search.getTrackingAdType(), origin.toTracking().label)
        )
    }

    private fun trackSaveSearchError(throwable: Throwable, search: Search, origin: SearchOrigin) {
        // The category tree and origin label are computed before the type check. They are looked
        // up even for the not-logged case, which sends no event.
        val categoryTree = localCategoryRepository.getCategoryTree(search.categoryId.orEmpty()).toTrackingCategoryTree()
        val originName = origin.toTracking().label
        when (throwable) {
            is SaveSearchException.UserNotLoggedException -> {
                doNothing()
            }
            is SaveSearchException.SaveSearchLimitException -> {
                trackingDispatcher.trackEvent(SaveSearchError.Max(categoryTree, originName))
            }
            is SaveSearchException.DuplicatedSearchException -> {
                trackingDispatcher.trackEvent(SaveSearchError.Duplicated(categoryTree, originName))
            }
            is SaveSearchException.FiltersRequiredException -> {
                trackingDispatcher.trackEvent(SaveSearchError.FiltersMissing(categoryTree, originName))
            }
            else -> {
                trackingDispatcher.trackEvent(SaveSearchError.Generic(categoryTree, originName))
            }
        }
    }
}
