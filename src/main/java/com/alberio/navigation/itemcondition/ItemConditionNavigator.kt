/*
 * Contract for opening the item condition picker, given a navigation-aware component and picker
 * params.
 */
package com.alberio.navigation.itemcondition

import com.alberio.core.base.NavigationAwareComponent

interface ItemConditionNavigator {
  fun navigateToItemCondition(
    navigationAwareComponent: NavigationAwareComponent,
    navigationParams: ItemConditionPickerNavigationParams
  )
}
