/*
 * Turns the highlight presenter state into the view model that the highlight screen renders. map
 * returns a HighlightViewModel built with no arguments for Empty and sends Loaded through
 * mapLoadedState. mapLoadedState picks either the frequency configuration content or the
 * not-enough-credits content. Each builder fills only one of those HighlightViewModel arguments.
 * calculateButtonText picks the action button's string resource from the selected and applied
 * frequency. The mapper keeps no state, so calls can come in any order.
 */
package com.alberio.feature.highlight.ui.viewModel

import androidx.annotation.StringRes
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.HighlightAdPresenterState
import com.alberio.feature.highlight.ui.HighlightViewModel
import com.alberio.feature.highlight.ui.views.HighlightConfigAdDetailsViewModel
import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel
import com.alberio.feature.highlight.ui.views.NotEnoughCreditsViewModel

class HighlightViewModelMapper {

    /**
     * Credit counts are passed as strings. HighlightConfigViewModel parses them back with toInt to
     * derive notEnoughCredits, so they must stay plain integers.
     */
    private fun buildHighlightConfigViewModel(highlightAdPresenterState: HighlightAdPresenterState.Loaded): HighlightViewModel {
        val highlightConfigViewModel = HighlightConfigViewModel(
            currentCreditAmount = highlightAdPresenterState.availableCredits.toString(),
            requiredCredits = highlightAdPresenterState.requiredCreditsToHighlight.toString(),
            selectedFrequency = highlightAdPresenterState.selectedFrequency,
            highlightButtonText = calculateButtonText(highlightAdPresenterState),
            shouldShowHighlightOverNightSwitch = highlightAdPresenterState.hasEnabledFrequency(),
            highlightOverNightSelected = highlightAdPresenterState.overNight,
            // "0" is the frequency value of a highlight that is not active
            alreadyActive = highlightAdPresenterState.originalFrequency != "0",
            adDetails = HighlightConfigAdDetailsViewModel(
                photo = highlightAdPresenterState.adPhoto,
                reference = "r${highlightAdPresenterState.adReference}",
                title = highlightAdPresenterState.adTitle,
                category = highlightAdPresenterState.adCategory,
            ),
        )
        return HighlightViewModel(highlightConfig = highlightConfigViewModel)
    }

    private fun buildNotEnoughCreditsViewModel(highlightAdPresenterState: HighlightAdPresenterState.Loaded): HighlightViewModel {
        val notEnoughViewModel = NotEnoughCreditsViewModel(
            userCreditAmount = highlightAdPresenterState.availableCredits.toString(),
            creditAmountToHighlight = highlightAdPresenterState.requiredCreditsToHighlight.toString(),
        )
        return HighlightViewModel(notEnoughCredits = notEnoughViewModel)
    }

    @StringRes
    private fun calculateButtonText(highlightAdPresenterState: HighlightAdPresenterState.Loaded): Int {
        // The first branch covers a disabled frequency that is still the applied one, which asks
        // the user to choose a frequency. The second covers a pending switch to disabled, which
        // offers to disable the highlight. Every other case, enabled frequencies included, offers
        // to apply.
        return when {
            highlightAdPresenterState.hasDisabledFrequencySelected() && !highlightAdPresenterState.hasChangedFrequencyWithoutApplying() -> R.string.button_choose_highlight_frequency
            highlightAdPresenterState.hasDisabledFrequencySelected() && highlightAdPresenterState.hasChangedFrequencyWithoutApplying() -> R.string.button_disable_highlight
            else -> R.string.button_apply_highlight
        }
    }

    private fun mapLoadedState(
        state: HighlightAdPresenterState.Loaded,
        newUi: Boolean,
    ): HighlightViewModel {
        // With newUi the configuration is shown even without enough credits;
        // HighlightConfigViewModel then flags notEnoughCredits. In the old UI, a user with a
        // disabled frequency and too few credits gets the not-enough-credits content instead.
        return if (newUi || state.hasEnabledFrequency() || state.hasEnoughCreditsToHighlight()) {
            buildHighlightConfigViewModel(state)
        } else {
            buildNotEnoughCreditsViewModel(state)
        }
    }

    /**
     * With newUi false, a Loaded state can produce the not-enough-credits content.
     */
    fun map(state: HighlightAdPresenterState, newUi: Boolean): HighlightViewModel {
        return when (state) {
            is HighlightAdPresenterState.Loaded -> mapLoadedState(state, newUi)
            HighlightAdPresenterState.Empty -> HighlightViewModel()
        }
    }
}
