/*
 * Defines how an AfterLoginNavigation is carried out from a given component;
 * RunAfterLoginActionUseCase hands navigation actions to it.
 */
package com.alberio.login.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.AfterLoginNavigation

interface AfterLoginNavigator {
    fun navigate(afterLoginNavigation: AfterLoginNavigation, navigationAwareComponent: NavigationAwareComponent)
}
