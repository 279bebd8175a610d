/*
 * Implements the cache-clearing use case over the form cache, local tracker, category repository,
 * reactive storage, ad list and detail caches and local draft repository.
 */
package com.alberio.core.storage

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ad.repo.AdDetailCache
import com.alberio.ad.repo.AdListCache
import com.alberio.category.AdCategoryRepository
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.formbuilder.cache.FormLocalCache
import com.alberio.localtracker.LocalTrackerRepository

/**
 * Constructor dependencies are stored as private properties; the class adds no members beyond its
 * companion.
 */
@StabilityInferred(parameters = 0)
class DebugClearCachesUseCaseImpl(
  private val formLocalCache: FormLocalCache,
  private val localTrackerRepository: LocalTrackerRepository,
  private val adCategoryRepository: AdCategoryRepository,
  private val reactiveStorageComponent: ReactiveStorageComponent,
  private val adListCache: AdListCache,
  private val adDetailCache: AdDetailCache,
  private val localDraftRepository: LocalDraftRepository,
) : DebugClearCachesUseCase {

  companion object {
    private const val LAST_KNOWN_VERSION_KEY = "LAST_KNOWN_VERSION_KEY"
  }
}
