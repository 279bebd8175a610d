@file:JvmName("SuggestedSearchesViewModelKt")

package com.alberio.suggested.vm

/**
 * An empty list, only recent searches, or only local categories gives false.
 */
internal fun List<SuggestedSearchViewModel>.containsRemoteSuggestions(): Boolean =
    isNotEmpty() &&
        !all { it is RecentSearchSuggestionViewModel } &&
        !all { it is CategorySuggestionViewModel && it.suggestion.isLocal }
