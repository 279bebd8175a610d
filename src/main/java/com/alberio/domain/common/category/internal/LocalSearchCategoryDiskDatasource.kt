/*
 * Supplies the app's search categories from either a JSON asset bundled with the app or a local
 * cache, and can write fresh responses into that cache. A feature flag picks the format on each
 * call: the legacy response type or the newer one. Each format has its own asset file, cache entry
 * and mapper method. Every path maps the response to AdCategory objects and flattens the result
 * into one list.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.cache.SearchCategoriesCache
import com.alberio.category.entities.AdCategory
import com.alberio.category.mapper.AdCategoryMapper
import com.alberio.category.responses.GetSearchCategoriesResponse
import com.alberio.category.responses.SearchCategoriesResponse
import com.alberio.core.android.AssetLoader
import com.alberio.domain.common.category.extensions.flatten
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LocalSearchCategoryDiskDatasource(
    private val assetLoader: AssetLoader,
    private val adCategoryMapper: AdCategoryMapper,
    private val searchCategoriesCache: SearchCategoriesCache,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag: DisableRetrievingSearchCategoriesFromGatewayFeatureFlag,
) : LocalCategoryDiskDatasource {
    private fun loadFromResources(): Single<SearchCategoriesResponse> =
        assetLoader.loadFromJson(CATEGORIES_JSON, SearchCategoriesResponse::class.java)
            .doAfterSuccess {
                Timber.tag("CategoryDebug").d("Load search categories from resources")
            }

    private fun loadFromStorage(): Single<SearchCategoriesResponse> =
        searchCategoriesCache.get()
            .doAfterSuccess {
                Timber.tag("CategoryDebug").d("Load search categories from storage")
            }

    @Deprecated(message = "Legacy - Avoid retrieving search categories from monolith")
    private fun loadLegacyFromResources(): Single<GetSearchCategoriesResponse> =
        assetLoader.loadFromJson(LEGACY_CATEGORIES_JSON, GetSearchCategoriesResponse::class.java)
            .doAfterSuccess {
                Timber.tag("CategoryDebug").d("Load legacy search categories from resources")
            }

    @Deprecated(message = "Legacy - Avoid retrieving search categories from monolith")
    private fun loadLegacyFromStorage(): Single<GetSearchCategoriesResponse> =
        searchCategoriesCache.getLegacy()
            .doAfterSuccess {
                Timber.tag("CategoryDebug").d("Load legacy search categories from storage")
            }

    /**
     * The flag is read on every call. When it is enabled, the legacy asset is parsed with the
     * legacy mapper; otherwise the newer asset and mapper are used. Both branches flatten the
     * mapped list the same way.
     */
    override fun getFromResources(): Single<List<AdCategory>> =
        if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled()) {
            loadLegacyFromResources()
                .map(adCategoryMapper::mapLegacySearchCategories)
                .map(List<AdCategory>::flatten)
        } else {
            loadFromResources()
                .map(adCategoryMapper::mapSearchCategories)
                .map(List<AdCategory>::flatten)
        }

    /**
     * The branch is chosen by the flag at read time, not by the format that was last stored.
     * Switching the flag therefore reads the other cache entry, whatever was written earlier.
     */
    override fun getFromStorage(): Single<List<AdCategory>> =
        if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled()) {
            loadLegacyFromStorage()
                .map(adCategoryMapper::mapLegacySearchCategories)
                .map(List<AdCategory>::flatten)
        } else {
            loadFromStorage()
                .map(adCategoryMapper::mapSearchCategories)
                .map(List<AdCategory>::flatten)
        }

    /**
     * toSingleDefault emits the same input once the cache write completes, so the caller gets
     * mapped categories without reading the cache back. If the write fails, its error propagates
     * and no mapping runs.
     */
    fun put(categories: SearchCategoriesResponse): Single<List<AdCategory>> =
        searchCategoriesCache.put(categories)
            .toSingleDefault(categories)
            .map(adCategoryMapper::mapSearchCategories)
            .map(List<AdCategory>::flatten)

    @Deprecated(message = "Legacy - Avoid retrieving search categories from monolith")
    fun putLegacy(categories: GetSearchCategoriesResponse): Single<List<AdCategory>> =
        searchCategoriesCache.putLegacy(categories)
            .toSingleDefault(categories)
            .map(adCategoryMapper::mapLegacySearchCategories)
            .map(List<AdCategory>::flatten)

    /**
     * These are asset file names handed to assetLoader. CATEGORIES_JSON backs the newer format and
     * LEGACY_CATEGORIES_JSON backs the legacy one.
     */
    companion object {
        const val CATEGORIES_JSON = "local_search_categories.json"
        const val LEGACY_CATEGORIES_JSON = "local_categories.json"
    }
}
