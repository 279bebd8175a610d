/*
 * Emits a lambda that opens either a store or a user public profile; the boolean argument is true
 * only in the store case.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NavigateToPublicProfileEvent(private val model: NewAdDetailViewModel) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        // Shops with a profile open the store profile; everyone else opens the user's profile
        if (model.adDetail.shop?.hasShopProfile == true) {
            // When hasShopProfile is true but storeId is null, control falls through to the user
            // profile.
            model.adDetail.shop?.storeId?.let { storeId ->
                model.navigator.navigateToPublicProfile(component, storeId, true)
                return@emit
            }
        }
        model.navigator.navigateToPublicProfile(component, model.adDetail.userId, false)
    }
}
