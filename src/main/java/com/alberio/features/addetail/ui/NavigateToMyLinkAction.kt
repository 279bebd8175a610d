/*
 * Opens the MyLink screen for the given component, data and origin.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import com.alberio.navigation.mylink.MyLinkNavigatorOrigin

internal class NavigateToMyLinkAction(private val model: NewAdDetailViewModel, private val component: NavigationAwareComponent, private val data: MyLinkInfoNavigationData, private val origin: MyLinkNavigatorOrigin) {

    suspend operator fun invoke() {
        // This calls the navigator directly rather than emitting an event, so the caller must
        // already hold a component.
        model.navigator.navigateToMyLink(component, data, origin)
    }
}
