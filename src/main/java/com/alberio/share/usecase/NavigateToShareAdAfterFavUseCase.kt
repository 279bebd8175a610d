/*
 * Opens the share-ad bottom sheet after a favourite only when the disk data source reports that it
 * should be visible; otherwise invoke does nothing.
 */
package com.alberio.share.usecase

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.share.data.datasource.ShareAdAfterFavDiskDataSource

class NavigateToShareAdAfterFavUseCase(
    private val navigator: Navigator,
    private val shareAdAfterFavDiskDataSource: ShareAdAfterFavDiskDataSource
) {
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent) {
        // blockingGet holds the calling thread until the visibility flag is available.
        if (shareAdAfterFavDiskDataSource.shouldShareAdAfterFavBeVisible().blockingGet()) {
            navigator.navigateToShareAdAfterFavBottomSheet(navigationAwareComponent)
        }
    }
}
