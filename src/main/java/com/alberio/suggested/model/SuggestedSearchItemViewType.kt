/*
 * Names the three kinds of row, one for each SuggestedSearchUiModel subtype.
 */
package com.alberio.suggested.model

enum class SuggestedSearchItemViewType {
    Category,
    RecentSearch,
    RecentSearchLabel
}
