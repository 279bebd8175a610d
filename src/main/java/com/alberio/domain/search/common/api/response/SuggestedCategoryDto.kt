/*
 * An id and name pair listed under a keyword suggestion.
 */
package com.alberio.domain.search.common.api.response

internal data class SuggestedCategoryDto(
    val id:String,
    val name:String
)
