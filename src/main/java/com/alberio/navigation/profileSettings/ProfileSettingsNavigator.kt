/*
 * Declares navigation for profile settings, the location picker and the email-verification
 * screens.
 */
package com.alberio.navigation.profileSettings

import com.alberio.core.base.NavigationAwareComponent

interface ProfileSettingsNavigator {
    /**
     * Both parameters have defaults, so a plain call passes no token and marks the navigation as
     * not coming from a deep link.
     */
    fun navigateToProfileSettings(
        navigationAwareComponent: NavigationAwareComponent,
        token: String? = null,
        isDeepLink: Boolean = false
    )

    fun navigateToLocationPicker(
        navigationAwareComponent: NavigationAwareComponent,
        params: LocationPickerNavigationParams
    )

    /**
     * The token is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    fun navigateToVerifyEmailCompleted(navigationAwareComponent: NavigationAwareComponent, token: String?)
    fun navigateToVerifyEmailPopUp(navigationAwareComponent: NavigationAwareComponent)
}
