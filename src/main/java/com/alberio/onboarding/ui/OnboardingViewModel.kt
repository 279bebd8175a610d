/*
 * Base view model that routes each OnboardingAction to a hook. Subclasses must handle page views
 * and the main button, while the optional button does nothing unless overridden.
 */
package com.alberio.onboarding.ui

import androidx.lifecycle.ViewModel
import com.alberio.components.ui.composables.onboarding.OnboardingScreen
import kotlinx.coroutines.flow.StateFlow

abstract class OnboardingViewModel : ViewModel() {
    abstract val state: StateFlow<OnboardingState>
    abstract fun provideOnboardingScreens(): List<OnboardingScreen>

    open fun onAction(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.OnPageViewed -> onPageViewed(action.index)
            OnboardingAction.OnMainAction -> onMainAction()
            OnboardingAction.OnOptionalAction -> onOptionalAction()
        }
    }

    abstract fun onPageViewed(index: Int)
    abstract fun onMainAction()
    open fun onOptionalAction() = Unit
}
