/*
 * Declares navigation to ad sharing, reached either after the favourite bottom sheet or after the
 * screen capture one.
 */
package com.alberio.navigation.shareAd

import com.alberio.core.base.NavigationAwareComponent

interface ShareAdNavigator {
    fun navigateToShareAdAfterFavBottomSheet(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToShareAdAfterScreenCaptureBottomSheet(navigationAwareComponent: NavigationAwareComponent)
}
