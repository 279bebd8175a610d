/*
 * Opens the item condition filter screen for a result and passes the caller's navigation
 * parameters to the activity's factory.
 */
package com.alberio.features.itemconditionfilter.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.itemconditionfilter.ItemConditionFilterActivity
import com.alberio.navigation.itemcondition.ItemConditionNavigator
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams

class ItemConditionNavigatorImpl : ItemConditionNavigator {

    override fun navigateToItemCondition(
        navigationAwareComponent: NavigationAwareComponent,
        navigationParams: ItemConditionPickerNavigationParams
    ) {
        // The lambda gets its argument from the component and builds the intent with
        // ItemConditionFilterActivity.newInstance; 9876 is passed along unchanged.
        navigationAwareComponent
            .navigateForResultWithCustomIntent(9876) {
                ItemConditionFilterActivity.newInstance(it, navigationParams)
            }
    }
}
