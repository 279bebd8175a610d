/*
 * Merges three state flows into one flag that is true only when a phone is detected, the keyboard
 * is not opening and awareness is not being ignored.
 */
package com.alberio.publishAd.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun NewApiPublishFragment.collectAwarenessState() {
    combine(
        formBuilderPresenter.isPhoneDetectedState,
        keyboardOpeningState,
        formBuilderPresenter.shouldIgnoreAwarenessState
    ) { isPhoneDetected, isKeyboardOpening, shouldIgnoreAwareness ->
        isPhoneDetected && !isKeyboardOpening && !shouldIgnoreAwareness
    }.collectLatest {
        // collectLatest cancels this wait when a newer value arrives, so only a value that stays
        // for 100 ms reaches onShouldShowAwareness.
        delay(100)
        onShouldShowAwareness(it)
    }
}
