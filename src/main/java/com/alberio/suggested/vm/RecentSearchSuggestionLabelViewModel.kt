/*
 * Single shared label-row instance, so every label row is the same object.
 */
package com.alberio.suggested.vm

object RecentSearchSuggestionLabelViewModel : SuggestedSearchViewModel()
