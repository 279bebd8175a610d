/*
 * Clears the category and form caches once, only while the feature flag is on, and records success
 * under a stored boolean. If that boolean is already true, nothing is cleared.
 */
package com.alberio.caches

import com.alberio.category.AdCategoryRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.experiments.featureFlags.ClearCachesFeatureFlag
import com.alberio.formbuilder.cache.FormLocalCache
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

class CacheClearWorker(
    private val adCategoryRepository: AdCategoryRepository,
    private val formLocalCache: FormLocalCache,
    private val reactiveStorageComponent: ReactiveStorageComponent,
    private val clearCachesFeatureFlag: ClearCachesFeatureFlag
) {

    fun clearAllCachesIfRequested(): Completable =
        if (!clearCachesFeatureFlag.isEnabled) Completable.complete()
        else reactiveStorageComponent.get(CACHE_CLEARED_KEY, Boolean::class.java, false)
            .flatMapCompletable { isCacheCleared ->
                if (isCacheCleared) Completable.complete()
                else clearCaches().andThen(saveCacheCleared())
            }

    private fun clearCaches(): Completable =
        adCategoryRepository.clearCaches()
            .andThen(
                rxCompletable { formLocalCache.clear() }
            )

    private fun saveCacheCleared() =
        reactiveStorageComponent.put(CACHE_CLEARED_KEY, ONE_DAY, true)

    companion object {
        private const val CACHE_CLEARED_KEY = "CACHE_CLEARED_KEY"
        // 1000 × 60 × 60 × 24 = 86,400,000 milliseconds, which is one day.
        private const val ONE_DAY = 1000L * 60L * 60L * 24L
    }
}
