/*
 * Looks up a category by id in a flattened list of search categories. The list comes from either
 * the legacy or the current repository source, chosen by a feature flag on each getCategories
 * call. An unknown id maps to an AllCategoriesCategory labelled ALL_CATEGORIES_LABEL, not to an
 * error.
 */
package com.alberio.category

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.AllCategoriesCategory
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import io.reactivex.rxjava3.core.Single

class AdCategoryAgentImpl(
    private val adCategoryRepository: AdCategoryRepository,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag: DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
) : AdCategoryAgent {

    companion object {
        const val ALL_CATEGORIES_LABEL = "Todas las categorías"
    }

    override fun get(categoryId: String): Single<AdCategory> =
        getCategories()
            .map { it.getCategoryWithIdRecursive(categoryId) ?: getDefaultRootCategory() }

    internal fun getDefaultRootCategory(): AdCategory =
        AllCategoriesCategory(ALL_CATEGORIES_LABEL)

    fun getCategories(): Single<List<AdCategory>> {

        // The flag is read on every call, so a change applies to the next lookup.
        val source = if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled) {
            adCategoryRepository.getLegacySearchCategories()
        } else {
            adCategoryRepository.getSearchCategories()
        }

        // Each top-level tree is flattened parent-first: root A with children B and C yields A, B,
        // then C, followed by the next root.
        return source.map { categories ->
            val result = mutableListOf<AdCategory>()
            categories.forEach { category ->
                result.addAll(category.flattenCategory())
            }
            result
        }
    }
}
