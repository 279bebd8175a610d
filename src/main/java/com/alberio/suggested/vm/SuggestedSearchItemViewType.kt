/*
 * Lists three suggestion row kinds: category, recent search and recent-search label.
 */
package com.alberio.suggested.vm

internal enum class SuggestedSearchItemViewType {
    Category,
    RecentSearch,
    RecentSearchLabel,
}
