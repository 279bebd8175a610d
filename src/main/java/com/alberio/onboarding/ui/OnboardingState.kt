/*
 * Screen state: Loading until the onboarding pages are ready, then Success holding them.
 */
package com.alberio.onboarding.ui

import com.alberio.components.ui.composables.onboarding.OnboardingScreen

sealed class OnboardingState {
    data object Loading : OnboardingState()
    data class Success(val screens: List<OnboardingScreen>) : OnboardingState()
}
