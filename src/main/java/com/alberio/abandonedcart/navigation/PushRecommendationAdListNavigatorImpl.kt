/*
 * Opens the push recommendation ad list tab in place of the current target by handing
 * TabTargetNavigator a TabNavigation. Its Bundle carries the ad ids, the origin and an optional
 * title. The receiving screen must read these values back under the companion keys.
 */
package com.alberio.abandonedcart.navigation

import android.os.Bundle
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator

class PushRecommendationAdListNavigatorImpl(
    private val tabTargetNavigator: TabTargetNavigator
): PushRecommendationAdListNavigator {
    override fun navigateToPushRecommendationAdList(
        navigationAwareComponent: NavigationAwareComponent,
        adIdList: List<String>,
        origin: PushRecommendationAdListNavigator.Origin,
        adTitle: String?
    ) {
        tabTargetNavigator.navigateTo(
            TabNavigation(
                target = TabNavigationTarget.PushRecommendationAdList,
                navigationMode = NavigationMode.Replace,
                extras = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList only accepts
                    // that type.
                    putStringArrayList(AD_ID_LIST, ArrayList(adIdList))
                    // Origin is stored as Serializable, so it must be read back with the
                    // serializable getter and cast.
                    putSerializable(ORIGIN, origin)
                    // A null title is stored as given under AD_TITLE.
                    putString(AD_TITLE, adTitle)
                }
            ), navigationAwareComponent
        )
    }

    companion object {
        const val AD_ID_LIST = "AD_ID_LIST"
        const val ORIGIN = "ORIGIN"
        const val AD_TITLE = "AD_TITLE"
    }
}
