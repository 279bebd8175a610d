/*
 * Opens the multi-option filter screen so that it returns a result. The caller's component
 * launches the intent that MultiOptionFilterActivity.newInstance builds from the given params.
 */
package com.alberio.ui.multioptionfilter.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.multiOptionFilter.MultiOptionNavigator
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationParams
import com.alberio.ui.multioptionfilter.MultiOptionFilterActivity

/**
 * Every launch from this navigator uses this one request code.
 */
private const val REQUEST_CODE = 9877

class MultiOptionNavigatorImpl : MultiOptionNavigator {
    override fun navigateToMultiOption(
        navigationAwareComponent: NavigationAwareComponent,
        navigationParams: MultiOptionPickerNavigationParams
    ) {
        navigationAwareComponent.navigateForResultWithCustomIntent(
            REQUEST_CODE
        ) {
            MultiOptionFilterActivity.newInstance(it, navigationParams)
        }
    }
}
