/*
 * Lists the actions the credits screen can send. Three are singletons, and OnTrackScreenViewed
 * carries the Page whose view is to be tracked.
 */
package com.alberio.mycredits.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class MyCreditsAction {
    @StabilityInferred(parameters = 1)
    data object OnHelpClick : MyCreditsAction()

    @StabilityInferred(parameters = 1)
    data object OnErrorMessageGone : MyCreditsAction()

    @StabilityInferred(parameters = 1)
    data object OnRechargeButtonClick : MyCreditsAction()

    @StabilityInferred(parameters = 1)
    class OnTrackScreenViewed(val page: Page) : MyCreditsAction() {
        override fun hashCode(): Int {
            return page.hashCode()
        }

        /**
         * Equality rests only on page, so two actions for the same Page compare equal and share a
         * hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnTrackScreenViewed) return false
            if (page != other.page) return false

            return true
        }

        override fun toString(): String {
            return "OnTrackScreenViewed(page=$page)"
        }
    }
}
