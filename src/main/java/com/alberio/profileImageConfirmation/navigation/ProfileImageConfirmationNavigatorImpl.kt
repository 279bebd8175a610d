/*
 * Implements the profile image confirmation navigator by having the calling component start the
 * confirmation activity with an intent that carries the chosen image Uri.
 */
package com.alberio.profileImageConfirmation.navigation

import android.net.Uri
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.profileSettings.ProfileImageConfirmationNavigator
import com.alberio.profileImageConfirmation.ProfileImageConfirmationActivity

class ProfileImageConfirmationNavigatorImpl : ProfileImageConfirmationNavigator {

    override fun navigateToProfileImageConfirmation(
        navigationAwareComponent: NavigationAwareComponent,
        uri: Uri
    ) {
        // The intent builder is handed the component's context, which the activity's intent
        // factory needs.
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            ProfileImageConfirmationActivity.getIntent(context, uri)
        }
    }
}
