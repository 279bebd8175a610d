/*
 * Publishing category tree node; all fields default to empty, aliasOf to null.
 */
package com.alberio.category.dtos

data class PublishCategoryDto(
    val id: String = "",
    val name: String = "",
    val children: List<PublishCategoryDto> = listOf(),
    val synonyms: List<String> = listOf(),
    val aliasOf: String? = null
)
