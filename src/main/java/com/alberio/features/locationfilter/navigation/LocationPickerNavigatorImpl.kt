/*
 * Opens the location filter screen for a result, handing it the caller's initial location wrapped
 * in LocationPickerNavigationParams.
 */
package com.alberio.features.locationfilter.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.locationfilter.LocationFilterActivity
import com.alberio.navigation.common.LocationPickerNavigator

class LocationPickerNavigatorImpl : LocationPickerNavigator {
    override fun navigateToLocationPicker(navigationAwareComponent: NavigationAwareComponent, initialLocation: String) {
        // The intent factory gets its argument from the component, and the result returns tagged
        // with request code 1705.
        navigationAwareComponent.navigateForResultWithCustomIntent(
            requestCode = 1705,
            intentFactory = {
                LocationFilterActivity.newInstance(it, LocationPickerNavigationParams(value = initialLocation))
            },
        )
    }
}
