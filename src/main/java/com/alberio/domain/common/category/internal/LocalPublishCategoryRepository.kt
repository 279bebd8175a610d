/*
 * Serves publish-category lookups and trees from an in-memory list that is loaded once at
 * construction. updateCategories later replaces that list with stored data or, when reading
 * storage fails, with service data passed through diskDatasource.put.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.api.PublishCategoryService
import com.alberio.category.entities.AdCategory
import com.alberio.core.rx.logUnexpectedErrorsInTimber
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LocalPublishCategoryRepository(
    private val localCategoryTreeBuilder: LocalCategoryTreeBuilder,
    private val diskDatasource: LocalPublishCategoryDiskDatasource,
    private val publishCategoryService: PublishCategoryService
) : LocalCategoryRepository {

    /**
     * blockingGet holds the constructing thread until the resources list arrives and throws if
     * that Single errors, so the list is never unset.
     */
    private var allCategories = diskDatasource.getFromResources()
        .logUnexpectedErrorsInTimber()
        .blockingGet()

    override fun getCategoryById(categoryId: String): AdCategory? =
        allCategories.find { it.id == categoryId }

    override fun getCategoryTree(categoryId: String): LocalCategoryTree =
        localCategoryTreeBuilder.build(categoryId, allCategories)

    /**
     * The list is swapped only on success; a failed refresh leaves the previous list in place.
     */
    override fun updateCategories(): Completable = diskDatasource
        .getFromStorage()
        .onErrorResumeNext { refreshCategories() }
        .doOnSuccess { allCategories = it }
        .ignoreElement()

    private fun refreshCategories(): Single<List<AdCategory>> = publishCategoryService
        .getPublishCategories()
        .flatMap { diskDatasource.put(it) }
}
