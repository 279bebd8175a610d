/*
 * Contract for looking up a cached ad category by id, building its ancestor path, and refreshing
 * the stored categories.
 */
package com.alberio.domain.common.category

import com.alberio.category.entities.AdCategory

import io.reactivex.rxjava3.core.Completable

interface LocalCategoryRepository {
    fun getCategoryById(categoryId: String): AdCategory?
    fun getCategoryTree(categoryId: String): LocalCategoryTree
    fun updateCategories(): Completable
}
