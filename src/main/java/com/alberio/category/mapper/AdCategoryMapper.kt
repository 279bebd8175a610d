/*
 * Turns server category DTO lists into domain category trees, with one method for each DTO kind.
 * Each top-level DTO is mapped with RootCategory.id as its parent, and the mapToDomain extensions
 * recurse into its children, so each method returns fully built trees.
 */
package com.alberio.category.mapper

import com.alberio.category.dtos.CategoryDTO
import com.alberio.category.dtos.PublishCategoryDto
import com.alberio.category.dtos.SearchCategoryDTO
import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.PublishAdCategory
import com.alberio.category.entities.RootCategory
import com.alberio.category.entities.SearchAdCategory

class AdCategoryMapper {

    /**
     * Adds the elements of a DTO recursively to create the full category tree starting from one root key.
     */
    @Deprecated(message = "Legacy - Avoid retrieving search categories from monolith")
    fun mapLegacySearchCategories(
        categoriesFromServer: List<CategoryDTO>,
    ): List<AdCategory> =
        categoriesFromServer.map {
            // The legacy path builds plain AdCategory nodes, which carry no synonyms or aliases.
            it.mapToDomain(RootCategory.id)
        }

    fun mapPublishCategories(
        publishCategoriesFromServer: List<PublishCategoryDto>,
    ): List<PublishAdCategory> =
        publishCategoriesFromServer.map {
            it.mapToDomain(RootCategory.id)
        }

    fun mapSearchCategories(
        searchCategoriesFromServer: List<SearchCategoryDTO>,
    ): List<SearchAdCategory> =
        searchCategoriesFromServer.map {
            // Here RootCategory.id is only a fallback, used for DTOs whose childOf is null.
            it.mapToDomain(RootCategory.id)
        }
}
