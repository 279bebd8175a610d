/*
 * Implements UpdateNavigator by launching ForcedUpdateActivity for a result. The calling component
 * supplies the context, and the given params become the extras of the Intent.
 */
package com.alberio.updatemanager.navigator

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.update.ForcedUpdateNavigationParams
import com.alberio.navigation.update.UpdateNavigator
import com.alberio.updatemanager.ui.ForcedUpdateActivity

internal class UpdateNavigatorImpl : UpdateNavigator {
    override fun navigateToForcedUpdate(
        navigationAwareComponent: NavigationAwareComponent,
        params: ForcedUpdateNavigationParams
    ) {
        // 4949 is the request code for the forced update screen
        navigationAwareComponent.navigateForResultWithCustomIntent(4949) {
            // The lambda receives a Context and returns the Intent to launch. newInstance copies
            // the title, message and web-button flag from params.
            ForcedUpdateActivity.newInstance(it, params)
        }
    }
}
