/*
 * Lists every user or lifecycle event the highlight screen can send to its view model, as a sealed
 * hierarchy so that handlers can match all cases exhaustively.
 */
package com.alberio.feature.highlight.ui

sealed class HighlightAdAction {
    data object OnTrackScreenViewed : HighlightAdAction()

    data object OnHighlightButtonClicked : HighlightAdAction()

    data object OnApplyChangesClicked : HighlightAdAction()

    data object OnGetHighlightInfoRetryClicked : HighlightAdAction()

    data object OnNoHighlightButtonClicked : HighlightAdAction()

    /**
     * Actions with a payload carry the value the user just set: the overnight toggle here, and the
     * chosen frequency as a string below.
     */
    data class OnNightlyUpdated(val overNight: Boolean) : HighlightAdAction()

    data class OnFrequencyChanged(val selectedFrequency: String) : HighlightAdAction()

    data object OnDismissSnackBar : HighlightAdAction()

    data object OnDismissHighlightExitWithoutChangesDialog : HighlightAdAction()

    data object OnDismissHighlightAppliedWithoutFrequencyDialog : HighlightAdAction()

    data object OnDismissHighlightExitWithoutApplyingChangesDialog : HighlightAdAction()

    data object OnBackPressed : HighlightAdAction()

    data object OnBuyCreditsClicked : HighlightAdAction()

    data object OnHighlightInfoClicked : HighlightAdAction()
}
