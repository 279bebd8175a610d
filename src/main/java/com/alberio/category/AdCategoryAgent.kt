/*
 * Resolves a category id to its AdCategory through a Single.
 */
package com.alberio.category

import com.alberio.category.entities.AdCategory
import io.reactivex.rxjava3.core.Single

interface AdCategoryAgent {
    fun get(categoryId: String): Single<AdCategory>
}
