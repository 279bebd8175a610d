/*
 * Decides whether a suggestion list holds anything besides recent searches or local category
 * suggestions.
 */
@file:JvmName("SuggestedSearchListUiModelKt")

package com.alberio.suggested.model

fun List<SuggestedSearchUiModel>.containsRemoteSuggestions(): Boolean {
    // An empty list gives false, because all is true on empty; one recent row plus one local
    // category row gives true.
    return !this.all { it is RecentSearchSuggestionUiModel }
        && !this.all { it is CategorySuggestionUiModel && it.suggestion.isLocal }
}
