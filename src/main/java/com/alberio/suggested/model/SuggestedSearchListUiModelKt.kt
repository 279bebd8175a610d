/*
 * Decides whether a suggestion list holds anything besides recent searches or local category
 * suggestions.
 */
@file:JvmName("SuggestedSearchListUiModelKt")

package com.alberio.suggested.model

fun List<SuggestedSearchUiModel>.containsRemoteSuggestions(): Boolean {
    // An empty list gives false, and so does one recent row plus its label and one local category
    // row.
    return this.any {
        it !is RecentSearchSuggestionUiModel &&
            it !is RecentSearchSuggestionLabelUiModel &&
            !(it is CategorySuggestionUiModel && it.suggestion.isLocal)
    }
}
