/*
 * Declares a single navigation entry to the MaExpress onboarding flow.
 */
package com.alberio.navigation.onboarding

import com.alberio.core.base.NavigationAwareComponent

interface OnboardingNavigator {
    fun navigateToMaExpressOnboarding(navigationAwareComponent: NavigationAwareComponent)
}
