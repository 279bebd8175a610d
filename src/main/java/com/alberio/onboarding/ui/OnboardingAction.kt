/*
 * Sealed set of onboarding actions: main tap, optional tap, page viewed at an index.
 */
package com.alberio.onboarding.ui

sealed class OnboardingAction {
    data object OnMainAction : OnboardingAction()
    data object OnOptionalAction : OnboardingAction()
    data class OnPageViewed(val index: Int) : OnboardingAction()
}
