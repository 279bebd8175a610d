/*
 * Declares a single action that sends an email to an address, with optional subject and body.
 */
package com.alberio.navigation.external

import com.alberio.core.base.NavigationAwareComponent

interface ExternalActionsNavigator {
    fun sendEmailTo(
        address: String,
        subject: String?,
        body: String?,
        navigationAwareComponent: NavigationAwareComponent
    )
}
