/*
 * Holds the suggestion rows as one value; equality compares the whole list in order.
 */
package com.alberio.suggested.vm

internal data class SuggestedSearchesViewModel(
    val suggestions: List<SuggestedSearchViewModel>
)
