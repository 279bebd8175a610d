/*
 * Supplies publish, search and legacy search category lists, each read through the same three-tier
 * fallback: a cache read, then a remote service whose result is written back to the cache, then a
 * JSON file bundled with the app. The response that survives is mapped to domain entities by
 * AdCategoryMapper. Search and legacy search share one cache object but use separate get, put and
 * clear methods. A feature flag decides which of those two search entries clearCaches empties.
 */
package com.alberio.category

import com.alberio.category.api.MonolithSearchCategoryService
import com.alberio.category.api.PublishCategoryService
import com.alberio.category.api.SearchCategoryService
import com.alberio.category.cache.PublishCategoriesCache
import com.alberio.category.cache.SearchCategoriesCache
import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.PublishAdCategory
import com.alberio.category.entities.SearchAdCategory
import com.alberio.category.mapper.AdCategoryMapper
import com.alberio.category.responses.GetPublishCategoriesResponse
import com.alberio.category.responses.GetSearchCategoriesResponse
import com.alberio.category.responses.SearchCategoriesResponse
import com.alberio.core.android.AssetLoader
import com.alberio.core.rx.andThen
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

@Suppress("TooGenericExceptionCaught", "LongParameterList")
class AdCategoryRepository(
    private val publishCategoryService: PublishCategoryService,
    private val publishCategoriesCache: PublishCategoriesCache,
    private val searchCategoryService: SearchCategoryService,
    private val searchCategoriesCache: SearchCategoriesCache,
    private val monolithSearchCategoryService: MonolithSearchCategoryService,
    private val adCategoryMapper: AdCategoryMapper,
    private val assetLoader: AssetLoader,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag: DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
) {
    /**
     * The flag is read when this method is called, not on subscription, so a flag change between
     * building and subscribing the Completable is not seen; concat clears publish first and, if
     * that clear fails, never subscribes the search clear.
     */
    fun clearCaches(): Completable {
        return Completable.concat(
            listOf(
                publishCategoriesCache.clear(),
                if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled()) {
                    searchCategoriesCache.clearLegacy()
                } else {
                    searchCategoriesCache.clear()
                }
            )
        )
    }

    /**
     * Each onErrorResumeNext catches errors from everything above it, so a cache failure falls to
     * the remote service and a remote failure falls to the bundled asset; only if the asset also
     * fails does the error reach the caller. Mapping runs once, on whichever response succeeded.
     */
    fun getPublishCategories(): Single<List<PublishAdCategory>> {
        return publishCategoriesCache.get()
            .onErrorResumeNext { loadPublishCategoriesRemotely() }
            .onErrorResumeNext { loadLocalPublishCategories() }
            .map { response -> adCategoryMapper.mapPublishCategories(response) }
    }

    /**
     * Same fallback order as getPublishCategories, applied to the gateway search service and the
     * cache's non-legacy entry.
     */
    fun getSearchCategories(): Single<List<SearchAdCategory>> {
        return searchCategoriesCache.get()
            .onErrorResumeNext { loadSearchCategoriesRemotely() }
            .onErrorResumeNext { loadLocalSearchCategories() }
            .map { response -> adCategoryMapper.mapSearchCategories(response) }
    }

    @Deprecated(
        message = "Legacy - Avoid retrieving search categories from monolith"
    )
    /**
     * Uses the monolith service and the cache's legacy entry, which clearCaches only empties while
     * the disable-gateway flag is on.
     */
    fun getLegacySearchCategories(): Single<List<AdCategory>> {
        return searchCategoriesCache.getLegacy()
            .onErrorResumeNext { loadLegacySearchCategoriesRemotely() }
            .onErrorResumeNext { loadLocalLegacySearchCategories() }
            .map { response -> adCategoryMapper.mapLegacySearchCategories(response) }
    }

    /**
     * The remote response is handed to the cache through the andThen helper, so a later
     * getPublishCategories can be served from the cache; the log line is written only after a
     * successful emission.
     */
    private fun loadPublishCategoriesRemotely(): Single<GetPublishCategoriesResponse> {
        return publishCategoryService
            .getPublishCategories()
            .andThen { publishCategoriesCache.put(it) }
            .doAfterSuccess { Timber.i("Load publish categories from remote source") }
    }

    private fun loadSearchCategoriesRemotely(): Single<SearchCategoriesResponse> {
        return searchCategoryService
            .getCategories()
            .andThen { searchCategoriesCache.put(it) }
            .doAfterSuccess { Timber.i("Load search categories from remote source") }
    }

    @Deprecated(
        message = "Legacy - Avoid retrieving search categories from monolith"
    )
    /**
     * Stores the result through putLegacy, the counterpart of getLegacy, rather than put.
     */
    private fun loadLegacySearchCategoriesRemotely(): Single<GetSearchCategoriesResponse> {
        return monolithSearchCategoryService
            .getLegacyCategories()
            .andThen { searchCategoriesCache.putLegacy(it) }
            .doAfterSuccess { Timber.i("Load search categories from remote source") }
    }

    /**
     * Last resort for publish categories: deserializes the bundled JSON into the same response
     * type the remote service returns, so the mapper handles both sources alike.
     */
    private fun loadLocalPublishCategories(): Single<GetPublishCategoriesResponse> {
        return assetLoader
            .loadFromJson(
                fileName = PUBLISH_CATEGORIES_FILE_NAME,
                type = GetPublishCategoriesResponse::class.java
            )
            .doAfterSuccess { Timber.i("Load publish categories from local source") }
    }

    private fun loadLocalSearchCategories(): Single<SearchCategoriesResponse> {
        return assetLoader
            .loadFromJson(
                fileName = SEARCH_CATEGORIES_FILE_NAME,
                type = SearchCategoriesResponse::class.java
            )
            .doAfterSuccess { Timber.i("Load search categories from local source") }
    }

    @Deprecated(
        message = "Legacy - Avoid retrieving search categories from monolith"
    )
    /**
     * Reads a different asset file from loadLocalSearchCategories because it deserializes into
     * GetSearchCategoriesResponse rather than SearchCategoriesResponse.
     */
    private fun loadLocalLegacySearchCategories(): Single<GetSearchCategoriesResponse> {
        return assetLoader
            .loadFromJson(
                fileName = LEGACY_SEARCH_CATEGORIES_FILE_NAME,
                type = GetSearchCategoriesResponse::class.java
            )
            .doAfterSuccess { Timber.i("Load search categories from local source") }
    }

    companion object {

        /**
         * Each bundled fallback file must parse into the response type its loader passes to
         * loadFromJson.
         */
        private const val PUBLISH_CATEGORIES_FILE_NAME = "local_publish_categories.json"
        private const val SEARCH_CATEGORIES_FILE_NAME = "local_search_categories.json"
        private const val LEGACY_SEARCH_CATEGORIES_FILE_NAME = "local_categories.json"

    }
}
