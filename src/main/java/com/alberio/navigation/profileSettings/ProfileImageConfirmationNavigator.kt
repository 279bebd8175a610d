/*
 * Declares navigation to a screen that confirms a chosen profile image, passed as an Android Uri.
 */
package com.alberio.navigation.profileSettings

import android.net.Uri
import com.alberio.core.base.NavigationAwareComponent

interface ProfileImageConfirmationNavigator {
    fun navigateToProfileImageConfirmation(navigationAwareComponent: NavigationAwareComponent, uri: Uri)
}
