/*
 * One filter of a suggested search: the search field id, its value and, for pickers, the text shown.
 */
package com.alberio.domain.search.suggested

data class SuggestedSearchFilter(
    val id: String,
    val value: String,
    val text: String?
)
