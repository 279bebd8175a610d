/*
 * Combines three flows into one show-awareness decision and passes each settled value to the
 * fragment after a short delay.
 */
package com.alberio.submit.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class AwarenessCollector(private val fragment: SubmitFormBuilderFragment) {
    suspend fun collect() {
        // Waits until all three sources have emitted once; the result is true only with a detected
        // phone, the keyboard not opening, and awareness not ignored.
        combine(
            fragment.formBuilderPresenter.isPhoneDetectedState,
            fragment.keyboardOpeningState,
            fragment.formBuilderPresenter.shouldIgnoreAwarenessState,
        ) { isPhoneDetected, isKeyboardOpening, shouldIgnoreAwareness ->
            isPhoneDetected && !isKeyboardOpening && !shouldIgnoreAwareness
        }.collectLatest { shouldShowAwareness ->
            // A newer value arriving within the delay cancels this pending update
            delay(100L)
            fragment.onShouldShowAwareness(shouldShowAwareness)
        }
    }
}
