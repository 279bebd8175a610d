/*
 * Caches search category trees in reactive storage under two separate keys: the V2 key holds
 * SearchCategoriesResponse and the older key holds the monolith-shaped
 * GetSearchCategoriesResponse. Each get, put and clear set works only on its own key, so clearing
 * one format leaves the other stored. Both puts pass 12 hours in milliseconds (43,200,000) along
 * with the value.
 */
package com.alberio.category.cache

import com.alberio.category.responses.GetSearchCategoriesResponse
import com.alberio.category.responses.SearchCategoriesResponse
import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchCategoriesCache(
  private val storageComponent: ReactiveStorageComponent,
) {

  fun clear(): Completable =
    storageComponent.remove(SEARCH_CATEGORIES_CACHE_KEY_V2)

  @Deprecated("Legacy - Avoid retrieving search categories from monolith")
  fun clearLegacy(): Completable =
    storageComponent.remove(SEARCH_CATEGORIES_CACHE_KEY)

  /**
   * Unlike the publish cache, this read neither logs nor handles errors, so a failed read reaches
   * the subscriber unchanged.
   */
  fun get(): Single<SearchCategoriesResponse> =
    storageComponent.get(SEARCH_CATEGORIES_CACHE_KEY_V2, SearchCategoriesResponse::class.java)
      .doAfterSuccess { Timber.i("Load search categories from cached source") }

  @Deprecated("Legacy - Avoid retrieving search categories from monolith")
  fun getLegacy(): Single<GetSearchCategoriesResponse> =
    storageComponent.get(SEARCH_CATEGORIES_CACHE_KEY, GetSearchCategoriesResponse::class.java)
      .doAfterSuccess { Timber.i("Load search categories from cached source") }

  fun put(categories: SearchCategoriesResponse): Completable =
    storageComponent.put(
      SEARCH_CATEGORIES_CACHE_KEY_V2,
      TimeUnit.HOURS.toMillis(12),
      categories,
    )

  @Deprecated("Legacy - Avoid retrieving search categories from monolith")
  fun putLegacy(categories: GetSearchCategoriesResponse): Completable =
    storageComponent.put(
      SEARCH_CATEGORIES_CACHE_KEY,
      TimeUnit.HOURS.toMillis(12),
      categories,
    )

  /**
   * The two keys must stay distinct, because each holds a different response class and each get
   * decodes with the class tied to its key.
   */
  companion object {
    private const val SEARCH_CATEGORIES_CACHE_KEY =
      "SEARCH_CATEGORIES_CACHE_KEY"

    private const val SEARCH_CATEGORIES_CACHE_KEY_V2 =
      "SEARCH_CATEGORIES_CACHE_KEY_V2"
  }
}
