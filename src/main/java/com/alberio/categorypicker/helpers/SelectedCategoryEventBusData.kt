/*
 * Carries the picked category, an optional title and the component used to run the callback and
 * close the activity.
 */
package com.alberio.categorypicker.helpers

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.common.SelectedCategory

data class SelectedCategoryEventBusData(
    val selectedCategory: SelectedCategory,
    val title: String?,
    val navigationAwareComponent: NavigationAwareComponent,
)
