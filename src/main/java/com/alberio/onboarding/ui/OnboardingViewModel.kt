/*
 * Base view model that routes each OnboardingAction to a hook. Subclasses must handle page views
 * and the main button, while the optional button does nothing unless overridden.
 */
package com.alberio.onboarding.ui

import androidx.lifecycle.ViewModel

abstract class OnboardingViewModel : ViewModel() {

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
