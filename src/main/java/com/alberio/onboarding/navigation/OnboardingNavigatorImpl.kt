/*
 * Implements the onboarding navigator by asking the given component to open
 * MaExpressOnboardingActivity, passing only the activity class and no extras.
 */
package com.alberio.onboarding.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.onboarding.OnboardingNavigator
import com.alberio.onboarding.activity.MaExpressOnboardingActivity

class OnboardingNavigatorImpl : OnboardingNavigator {
    override fun navigateToMaExpressOnboarding(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(target = MaExpressOnboardingActivity::class.java)
    }
}
