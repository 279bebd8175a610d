/*
 * Extension functions that map each DTO kind to its domain category and recurse into its children,
 * passing the enclosing DTO's id down as the child's parent.
 */
package com.alberio.category.mapper

import com.alberio.category.dtos.CategoryDTO
import com.alberio.category.dtos.PublishCategoryDto
import com.alberio.category.dtos.SearchCategoryDTO
import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.PublishAdCategory
import com.alberio.category.entities.SearchAdCategory

private fun PublishCategoryDto.getChildren(): List<PublishAdCategory> =
    this.children.map {
        it.mapToDomain(this.id)
    }

internal fun PublishCategoryDto.mapToDomain(parentId: String): PublishAdCategory =
    PublishAdCategory(
        id = this.id,
        name = this.name,
        publishChildCategories = this.getChildren(),
        parentId = parentId,
        synonyms = this.synonyms,
        aliasOf = this.aliasOf,
    )

private fun SearchCategoryDTO.getChildren(): List<SearchAdCategory> =
    this.children.map {
        it.mapToDomain(this.id)
    }

/**
 * rootId is only a fallback, because parentId takes childOf when it is set. A child whose childOf
 * is set keeps that value, even though its enclosing DTO passes its own id.
 */
internal fun SearchCategoryDTO.mapToDomain(rootId: String): SearchAdCategory =
    SearchAdCategory(
        id = this.id,
        name = this.name,
        searchChildCategories = this.getChildren().toMutableList(),
        parentId = this.childOf ?: rootId,
        synonyms = this.synonyms,
        aliasOf = this.aliasOf,

    )

private fun CategoryDTO.getChildren(): List<AdCategory> =
    this.children.orEmpty().map {
        it.mapToDomain(this.id)
    }

internal fun CategoryDTO.mapToDomain(parentId: String): AdCategory =
    AdCategory(
        id = this.id,
        name = this.name,
        childCategories = this.getChildren().toMutableList(),
        parentId = parentId,
    )
