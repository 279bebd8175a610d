/*
 * Declares navigation to the multi-option picker, with constants for its request code and for the
 * key under which its result data is stored.
 */
package com.alberio.navigation.multiOptionFilter

import com.alberio.core.base.NavigationAwareComponent

interface MultiOptionNavigator {
    fun navigateToMultiOption(
        navigationAwareComponent: NavigationAwareComponent,
        navigationParams: MultiOptionPickerNavigationParams
    )

    companion object {
        const val ITEM_CATEGORY_PICKER_REQUEST_CODE = 9877
        const val ITEM_CATEGORY_PICKER_RESULT_DATA_KEY = "LIST"
    }
}
