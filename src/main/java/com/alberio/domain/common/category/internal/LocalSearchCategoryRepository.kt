/*
 * Serves search-category lookups and trees from an in-memory list that is loaded once at
 * construction and later replaced by updateCategories. When reading storage fails,
 * refreshCategories picks its source from a feature flag, so both the fetch and the datasource
 * write differ by flag value.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.api.MonolithSearchCategoryService
import com.alberio.category.api.SearchCategoryService
import com.alberio.category.entities.AdCategory
import com.alberio.core.rx.logUnexpectedErrorsInTimber
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LocalSearchCategoryRepository(
    private val localCategoryTreeBuilder: LocalCategoryTreeBuilder,
    private val diskDatasource: LocalSearchCategoryDiskDatasource,
    private val searchCategoryService: SearchCategoryService,
    private val monolithSearchCategoryService: MonolithSearchCategoryService,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag: DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
) : LocalCategoryRepository {

    /**
     * Blocks construction until the resources list is available; an error from that Single is
     * thrown out of the constructor by blockingGet.
     */
    private var allCategories = diskDatasource
        .getFromResources()
        .logUnexpectedErrorsInTimber()
        .blockingGet()

    /**
     * Returns the first category whose id matches, or null when none does.
     */
    override fun getCategoryById(categoryId: String): AdCategory? =
        allCategories.find { it.id == categoryId }

    override fun getCategoryTree(categoryId: String): LocalCategoryTree =
        localCategoryTreeBuilder.build(categoryId, allCategories)

    override fun updateCategories(): Completable = diskDatasource
        .getFromStorage()
        .onErrorResumeNext { refreshCategories() }
        .doOnSuccess { allCategories = it }
        .ignoreElement()

    /**
     * The flag is read each time this runs rather than at construction, so toggling it affects the
     * next fallback fetch.
     */
    private fun refreshCategories(): Single<List<AdCategory>> =
        if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled()) {
            monolithSearchCategoryService
                .getLegacyCategories()
                .flatMap { diskDatasource.putLegacy(it) }
        } else {
            searchCategoryService
                .getCategories()
                .flatMap { diskDatasource.put(it) }
        }
}
