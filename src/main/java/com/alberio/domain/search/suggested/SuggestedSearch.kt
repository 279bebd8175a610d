/*
 * A suggested search: the keyword, the names of its category path and the filters it applies.
 * Suggestions made on the device (the keyword in all categories or in the current one) carry no
 * category path; those from the suggester service always name one.
 */
package com.alberio.domain.search.suggested

data class SuggestedSearch(
    val keyword: String,
    val categoryNames: List<String>,
    val filters: List<SuggestedSearchFilter>,
    val withInAllCategories: Boolean
) {
    val isLocal: Boolean get() = categoryNames.isEmpty()
}
