/*
 * The presenter calls provideScreens first, then passes the same collection to
 * renderOnboardingPages once it has confirmed the collection is not empty.
 */
package com.alberio.onboarding.ui.view

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.onboarding.ui.viewmodel.OnboardingScreenCollection

interface OnboardingView : BaseUi, NavigationAwareComponent {

    fun renderOnboardingPages(screenCollection: OnboardingScreenCollection)
    fun provideScreens(): OnboardingScreenCollection
}
