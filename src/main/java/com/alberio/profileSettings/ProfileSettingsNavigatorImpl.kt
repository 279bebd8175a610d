/*
 * Routes to the profile settings screens: the settings tab, which requires login, a location
 * picker opened for a result, and two email verification activities. Each method passes the actual
 * navigation to the given NavigationAwareComponent or to an injected navigator, so callers supply
 * only the component and its parameters.
 */
package com.alberio.profileSettings

import com.fenlelia.leku.LocationPickerActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.profileSettings.LocationPickerNavigationParams
import com.alberio.navigation.profileSettings.ProfileSettingsNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.profileSettings.ui.ProfileSettingsFragment
import com.alberio.profileSettings.verifyEmailCompleted.VerifyEmailCompletedActivity
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpActivity

class ProfileSettingsNavigatorImpl(
    private val tabTargetNavigator: TabTargetNavigator,
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator
) : ProfileSettingsNavigator {

    override fun navigateToProfileSettings(
        navigationAwareComponent: NavigationAwareComponent,
        token: String?,
        isDeepLink: Boolean
    ) {
        // Logged-out users go to the login launcher instead, with the token and deep-link flag
        // wrapped in AfterLoginNavigation.ProfileSettings, so the login flow receives the settings
        // destination with its original arguments.
        if (sessionRepository.isUserLogged()) {
            // A deep link replaces the current tab content rather than adding to it:
            // isDeepLink=true gives NavigationMode.Replace. The token, which may be null, travels
            // in the fragment's extras.
            tabTargetNavigator.navigateTo(
                TabNavigation(
                    target = TabNavigationTarget.ProfileSettings,
                    navigationMode = if (isDeepLink) NavigationMode.Replace else NavigationMode.Add,
                    extras = ProfileSettingsFragment.getExtras(token)
                ),
                component = navigationAwareComponent
            )
        } else {
            loginNavigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginNavigation.ProfileSettings(
                    token = token,
                    isDeepLink = isDeepLink
                )
            )
        }
    }

    override fun navigateToLocationPicker(
        navigationAwareComponent: NavigationAwareComponent,
        params: LocationPickerNavigationParams
    ) {
        // The picker's result returns under request code 705, which the receiving component has to
        // match when it handles the result.
        navigationAwareComponent.navigateForResultWithCustomIntent(
            requestCode = 705,
            intentFactory = { context ->
                LocationPickerActivity.Builder(context)
                    .withSearchZone("es_ES")
                    .apply {
                        val latitude = params.latitude
                        val longitude = params.longitude
                        // A starting location is set only when both coordinates are present. If
                        // either one is null, the picker opens without a preset location.
                        if (latitude != null && longitude != null) {
                            withLocation(latitude, longitude)
                        }
                    }
                    .build()
            }
        )
    }

    override fun navigateToVerifyEmailCompleted(
        navigationAwareComponent: NavigationAwareComponent,
        token: String?
    ) {
        // The token, which may be null, is passed unchanged into the completed screen's intent.
        navigationAwareComponent.navigateToWithCustomIntent { context ->
            VerifyEmailCompletedActivity.buildIntent(context, token)
        }
    }

    override fun navigateToVerifyEmailPopUp(navigationAwareComponent: NavigationAwareComponent) {
        // Only the activity class is passed here, so this method adds no arguments to the pop-up.
        navigationAwareComponent.navigateTo(VerifyEmailPopUpActivity::class.java)
    }
}
