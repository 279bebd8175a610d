/*
 * Declares navigation to the rating feedback screen for a given buyer id.
 */
package com.alberio.navigation.rating

import com.alberio.core.base.NavigationAwareComponent

interface UserRatingNavigator {

    fun navigateToRatingFeedback(
        buyerId: String,
        navigationAwareComponent: NavigationAwareComponent,
    )
}
