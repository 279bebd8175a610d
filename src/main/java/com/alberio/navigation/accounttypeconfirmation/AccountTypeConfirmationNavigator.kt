/*
 * Declares one call that opens account type confirmation, flagging whether a deep link triggered
 * it.
 */
package com.alberio.navigation.accounttypeconfirmation

import com.alberio.core.base.NavigationAwareComponent

interface AccountTypeConfirmationNavigator {

    fun navigateToAccountTypeConfirmation(
        navigationAwareComponent: NavigationAwareComponent,
        isDeepLink: Boolean
    )
}
