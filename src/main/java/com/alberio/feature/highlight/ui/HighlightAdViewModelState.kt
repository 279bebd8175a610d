/*
 * Holds the highlight screen's state: either Idle, or Loaded with credit counts, three separate
 * frequency values, an overnight flag and ad details.
 */
package com.alberio.feature.highlight.ui

internal sealed class HighlightAdViewModelState {

    /**
     * Idle carries no data, so no credits or ad details are known yet.
     */
    data object Idle : HighlightAdViewModelState()

    data class Loaded(
        val availableCredits: Int,
        val requiredCreditsToHighlight: Int,
        val originalFrequency: String,
        val lastAppliedFrequency: String,
        val selectedFrequency: String,
        val overNight: Boolean,
        val adPhoto: String?,
        val adTitle: String,
        val adCategory: String,
        val adReference: String
    ) : HighlightAdViewModelState()
}
