/*
 * Search category that copies its typed children into the base list; children and synonyms stay
 * private, while aliasOf is public for alias lookup.
 */
package com.alberio.category.entities

class SearchAdCategory(
    id: String,
    name: String,
    private val searchChildCategories: List<SearchAdCategory>,
    parentId: String?,
    private val synonyms: List<String>,
    val aliasOf: String?
) : AdCategory(
    id = id,
    name = name,
    childCategories = searchChildCategories.toMutableList(),
    parentId = parentId
)
