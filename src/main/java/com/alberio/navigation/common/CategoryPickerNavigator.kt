/*
 * Declares how the category picker is opened: with a publish mode flag, an optional initial
 * category, and an optional callback that receives the selection.
 */
package com.alberio.navigation.common

import com.alberio.core.base.NavigationAwareComponent

interface CategoryPickerNavigator {
    fun navigateToCategoryPicker(
        navigationAwareComponent: NavigationAwareComponent,
        forPublish: Boolean,
        initialCategoryId: String?,
        isNewNavigationAvailable: Boolean = false,
        onCategorySelected: OnElementSelectedCallback<ElementSelectedCallbackData>? = null
    )
}
