/*
 * Supplies publish categories either from a bundled JSON asset or from PublishCategoriesCache, and
 * writes fresh responses into that cache. Every path maps the GetPublishCategoriesResponse through
 * AdCategoryMapper.mapPublishCategories and then flattens the trees. Callers therefore always
 * receive one flat, parent-first list.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.cache.PublishCategoriesCache
import com.alberio.category.entities.AdCategory
import com.alberio.category.mapper.AdCategoryMapper
import com.alberio.category.responses.GetPublishCategoriesResponse
import com.alberio.core.android.AssetLoader
import com.alberio.domain.common.category.extensions.flatten

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class LocalPublishCategoryDiskDatasource(
    private val assetLoader: AssetLoader,
    private val adCategoryMapper: AdCategoryMapper,
    private val publishCategoriesCache: PublishCategoriesCache
) : LocalCategoryDiskDatasource {

    /**
     * Reads the packaged asset named by CATEGORIES_JSON and does not touch the cache.
     */
    fun getFromResources(): Single<List<AdCategory>> {
        return loadFromResources()
            .map(adCategoryMapper::mapPublishCategories)
            .map { it.flatten() }
    }

    /**
     * Emits whatever publishCategoriesCache.get emits, including its errors; nothing here falls
     * back to resources.
     */
    fun getFromStorage(): Single<List<AdCategory>> {
        return loadFromStorage()
            .map(adCategoryMapper::mapPublishCategories)
            .map { it.flatten() }
    }

    /**
     * The list is emitted only after the cache write completes, and a failed write propagates its
     * error instead. The response passed in is mapped directly, not read back from storage.
     */
    fun put(categories: GetPublishCategoriesResponse): Single<List<AdCategory>> {
        return publishCategoriesCache.put(categories)
            .toSingleDefault(categories)
            .map(adCategoryMapper::mapPublishCategories)
            .map { it.flatten() }
    }

    private fun loadFromResources(): Single<GetPublishCategoriesResponse> {
        return assetLoader.loadFromJson(
            CATEGORIES_JSON,
            GetPublishCategoriesResponse::class.java
        ).doAfterSuccess {
            Timber.i("Load publish categories from resources")
        }
    }

    private fun loadFromStorage(): Single<GetPublishCategoriesResponse> {
        return publishCategoriesCache.get()
            .doAfterSuccess {
                Timber.i("Load publish categories from storage")
            }
    }

    companion object {
        /**
         * File name handed to AssetLoader.loadFromJson.
         */
        const val CATEGORIES_JSON = "local_publish_categories.json"
    }
}
