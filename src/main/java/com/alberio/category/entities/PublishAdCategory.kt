/*
 * Publish category whose typed children are copied into the base child list, keeping synonyms and
 * alias target as public fields.
 */
package com.alberio.category.entities

class PublishAdCategory(
    id: String,
    name: String,
    val publishChildCategories: List<PublishAdCategory>,
    parentId: String?,
    val synonyms: List<String>,
    val aliasOf: String?
) : AdCategory(
    id = id,
    name = name,
    childCategories = publishChildCategories.toMutableList(),
    parentId = parentId
)
