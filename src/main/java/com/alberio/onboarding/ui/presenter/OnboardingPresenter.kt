/*
 * Fetches the onboarding screens from the attached view, rejects an empty collection, and then
 * hands that same collection back to the view to render. Everything happens in onAttach, so the
 * view must already be able to supply its screens by then.
 */
package com.alberio.onboarding.ui.presenter

import com.alberio.core.base.BasePresenter
import com.alberio.onboarding.ui.view.OnboardingView
import com.alberio.onboarding.ui.viewmodel.OnboardingScreenCollection

class OnboardingPresenter : BasePresenter<OnboardingView>() {

    private lateinit var screenCollection: OnboardingScreenCollection
    private var isLastPage: Boolean = false
    private var currentPage: Int = 1

        override fun onAttach() {
            screenCollection = view.provideScreens()
            checkCollectionHasScreens()
            view.renderOnboardingPages(screenCollection)
        }

        private fun checkCollectionHasScreens() {
            // This check runs before rendering, so a view that supplies zero screens makes
            // onAttach throw rather than render an empty onboarding.
            if (screenCollection.size() == 0) throw IllegalArgumentException("Onboarding collection has no screens")
        }
}
