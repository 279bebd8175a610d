/*
 * Gson-mapped search category tree node carrying a slug, a parent id, synonyms and an alias
 * target, with each nested child being the same type.
 */
package com.alberio.category.dtos

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply when the class is built from Kotlin without naming these fields.
 */
data class SearchCategoryDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("children")
    val children: List<SearchCategoryDTO> = listOf(),
    @SerializedName("childOf")
    val childOf: String? = null,
    @SerializedName("synonyms")
    val synonyms: List<String> = listOf(),
    @SerializedName("aliasOf")
    val aliasOf: String? = null
)
