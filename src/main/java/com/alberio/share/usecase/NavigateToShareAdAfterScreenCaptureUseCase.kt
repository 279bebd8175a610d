/*
 * Shows the share-ad bottom sheet after a screen capture, but only when a flag read from disk
 * allows it.
 */
package com.alberio.share.usecase

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.share.data.datasource.ShareAdAfterScreenCaptureDiskDataSource

class NavigateToShareAdAfterScreenCaptureUseCase(
    private val navigator: Navigator,
    private val shareAdAfterScreenCaptureDiskDataSource: ShareAdAfterScreenCaptureDiskDataSource,
) {
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent) {
        // blockingGet waits on the calling thread for the stored flag. If the flag is false,
        // invoke returns without navigating.
        val shouldDisplayShareSheet = shareAdAfterScreenCaptureDiskDataSource
            .shouldShareAdAfterScreenCaptureBeVisible()
            .blockingGet()
        if (shouldDisplayShareSheet) {
            navigator.navigateToShareAdAfterScreenCaptureBottomSheet(navigationAwareComponent)
        }
    }
}
