/*
 * Builds the data for the icon category picker by zipping a category list with the matching icon
 * set and turning the categories into a map keyed by top-level category. Publish mode uses the
 * publish categories and publish icons, with synonyms built from those same categories. Search
 * mode uses search categories and search icons with no synonyms; a feature flag chooses between a
 * legacy source and the current one. Both sources are combined in one zipped Single, so if either
 * fails the whole result fails.
 */
package com.alberio.categorypicker.useCases

import com.alberio.category.AdCategoryRepository
import com.alberio.category.mapper.AdCategoryMapBuilder
import com.alberio.category.mapper.CategoriesSynonyms
import com.alberio.category.mapper.SynonymMapBuilder
import com.alberio.categorypicker.IconCategoriesRepository
import com.alberio.categorypicker.IconCategoriesRepository.IconCategoryStyle
import com.alberio.categorypicker.data.CategoriesForCategoryPicker
import com.alberio.core.rx.toSingle
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class GetCategoriesForIconCategoryPickerUseCase(
    private val adCategoryRepository: AdCategoryRepository,
    private val adCategoryMapBuilder: AdCategoryMapBuilder,
    private val iconCategoryRepository: IconCategoriesRepository,
    private val synonymMapBuilder: SynonymMapBuilder,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag:
        DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
) {

    /**
     * The flag decides the mode: true gives the publish data and false gives the search data.
     */
    fun execute(isForPublish: Boolean): Single<CategoriesForCategoryPicker> {
        return if (isForPublish) {
            getcategoriesForPublish()
        } else {
            getCategoriesForSearch()
        }
    }

    private fun getcategoriesForPublish(): Single<CategoriesForCategoryPicker> {
        return adCategoryRepository.getPublishCategories()
            .zipWith(
                iconCategoryRepository.get(IconCategoryStyle.PUBLISH).toSingle()
            )
            .map {
                // When publishing, main categories are not shown as leaves, and the keys of the
                // resulting map become the set of all categories.
                val categories = adCategoryMapBuilder.buildMap(it.first, addAllFromCategory = false)

                CategoriesForCategoryPicker(
                    iconCategories = it.second,
                    categoryTree = categories,
                    allCategories = categories.keys,
                    synonyms = synonymMapBuilder.build(it.first)
                )
            }
    }

    private fun getCategoriesForSearch(): Single<CategoriesForCategoryPicker> {
        // When the flag is enabled the legacy search categories are used; otherwise the current
        // search categories are requested.
        val adCategory =
            if (disableRetrievingSearchCategoriesFromGatewayFeatureFlag.isEnabled()) {
                adCategoryRepository.getLegacySearchCategories()
            } else {
                adCategoryRepository.getSearchCategories()
            }

        return adCategory
            .zipWith(
                iconCategoryRepository.get(IconCategoryStyle.SEARCH).toSingle()
            )
            .map {
                // In search mode main categories are shown as leaves, unlike the publish path.
                val categories = adCategoryMapBuilder.buildMap(it.first, addAllFromCategory = true)

                // No synonyms are built for search mode, so the picker receives the empty synonym
                // set.
                CategoriesForCategoryPicker(
                    iconCategories = it.second,
                    categoryTree = categories,
                    allCategories = categories.keys,
                    synonyms = CategoriesSynonyms.EMPTY
                )
            }
    }
}
