package com.alberio.feature.highlight.ui

/**
 * HighlightAdPresenter's state: Empty until the ad and its highlight info are loaded. "0" is the
 * frequency of a highlight that is off.
 */
sealed class HighlightAdPresenterState {

    object Empty : HighlightAdPresenterState()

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
        val adReference: String,
    ) : HighlightAdPresenterState() {
        fun hasEnabledFrequency() = selectedFrequency != "0"
        fun hasDisabledFrequencySelected() = selectedFrequency == "0"
        fun hasChangedFrequencyWithoutApplying() = selectedFrequency != lastAppliedFrequency
        fun hasAppliedChanges() = originalFrequency != lastAppliedFrequency
        fun hasEnoughCreditsToHighlight() = availableCredits >= requiredCreditsToHighlight
    }
}
