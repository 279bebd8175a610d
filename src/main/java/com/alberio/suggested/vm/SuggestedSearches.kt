@file:JvmName("SuggestedSearchesViewModelKt")

package com.alberio.suggested.vm

/**
 * An empty list, or one holding only recent searches, their label row and local categories,
 * gives false.
 */
internal fun List<SuggestedSearchViewModel>.containsRemoteSuggestions(): Boolean =
    any {
        it !is RecentSearchSuggestionViewModel &&
            it !is RecentSearchSuggestionLabelViewModel &&
            !(it is CategorySuggestionViewModel && it.suggestion.isLocal)
    }
