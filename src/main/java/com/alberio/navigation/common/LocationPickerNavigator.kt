/*
 * Contract for opening the location picker, which starts from the given location string.
 */
package com.alberio.navigation.common

import com.alberio.core.base.NavigationAwareComponent

interface LocationPickerNavigator {
    fun navigateToLocationPicker(navigationAwareComponent: NavigationAwareComponent, initialLocation: String)
}
