/*
 * One-shot navigation commands that the ViewModel sends through its channel for a collector to act
 * on.
 */
package com.alberio.profileSettings.verifyEmailCompleted

sealed interface VerifyEmailCompletedEvent {
    data object NavigateToMyAds : VerifyEmailCompletedEvent

    data object NavigateToAdPosting : VerifyEmailCompletedEvent

    data object NavigateToHome : VerifyEmailCompletedEvent
}
