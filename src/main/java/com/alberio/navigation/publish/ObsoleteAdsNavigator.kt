/*
 * Declares navigation to an obsolete ad, which takes both an ad id and a task id.
 */
package com.alberio.navigation.publish

import com.alberio.core.base.NavigationAwareComponent

interface ObsoleteAdsNavigator {

    fun navigateToObsoleteAd(
        adId: String,
        taskId: String,
        navigationAwareComponent: NavigationAwareComponent,
    )
}
