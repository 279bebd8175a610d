/*
 * Declares navigation to the forced update screen, passing its texts and web button flag as one
 * object.
 */
package com.alberio.navigation.update

import com.alberio.core.base.NavigationAwareComponent

interface UpdateNavigator {
    fun navigateToForcedUpdate(
        navigationAwareComponent: NavigationAwareComponent,
        params: ForcedUpdateNavigationParams
    )
}
