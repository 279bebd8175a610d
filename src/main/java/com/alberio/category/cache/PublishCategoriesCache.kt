/*
 * Keeps the publish category tree in reactive storage under one fixed key so it can be read back
 * later. put stores it along with 12 hours in milliseconds (43,200,000), get decodes it as
 * GetPublishCategoriesResponse and logs after success, and clear removes the key. get and put log
 * errors to Timber without handling them, so callers still receive the failure.
 */
package com.alberio.category.cache

import com.alberio.category.responses.GetPublishCategoriesResponse
import com.alberio.core.storage.ReactiveStorageComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PublishCategoriesCache(
  private val storageComponent: ReactiveStorageComponent,
) {

  fun clear(): Completable =
    storageComponent.remove(PUBLISH_CATEGORIES_CACHE_KEY)

  fun get(): Single<GetPublishCategoriesResponse> =
    storageComponent.get(PUBLISH_CATEGORIES_CACHE_KEY, GetPublishCategoriesResponse::class.java)
      .doAfterSuccess { Timber.i("Load publish categories from cached source") }
      .doOnError { Timber.e(it) }

  fun put(publishCategories: GetPublishCategoriesResponse): Completable =
    storageComponent.put(
      PUBLISH_CATEGORIES_CACHE_KEY,
      TimeUnit.HOURS.toMillis(12),
      publishCategories,
    ).doOnError { Timber.e(it) }

  companion object {
    private const val PUBLISH_CATEGORIES_CACHE_KEY =
      "PUBLISH_CATEGORIES_CACHE_KEY"
  }
}
