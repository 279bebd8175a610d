/*
 * Filter whose fields all default to null; province nests another filter of the same type.
 */
package com.alberio.domain.search.common.api.response

internal data class SuggestionFilterDto(
    val id: String? = null,
    val name:String? = null,
    val value: String? = null,
    val province: SuggestionFilterDto? = null
)
