/*
 * Routes MyLink navigation by where it starts, building the intent for each target screen. From ad
 * detail, the disk data source decides whether to show the MyLink info screen or go straight to
 * the loading screen that opens the store url. From a modal, the info screen is always opened.
 * Opening the official store always records the acknowledgement in the data source before
 * launching.
 */
package com.alberio.features.addetail.mylink

import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import com.alberio.navigation.mylink.MyLinkNavigator
import com.alberio.navigation.mylink.MyLinkNavigatorOrigin

class MyLinkNavigatorImpl(private val myLinkInfoDiskDataSource: MyLinkInfoDiskDataSource) : MyLinkNavigator {

    private suspend fun handleNavigationToMyLinkFromAdDetail(
        navigationAwareComponent: NavigationAwareComponent,
        data: MyLinkInfoNavigationData
    ) {
        // The data source's answer picks the target. True opens the info screen with the full
        // navigation data; false goes to the store with only data.url.
        if (myLinkInfoDiskDataSource.shouldMyLinkInfoBeVisible()) {
            navigationAwareComponent.navigateToWithCustomIntent {
                createAdDetailIntent(data, it)
            }
        } else {
            navigateToOfficialStore(navigationAwareComponent, data.url)
        }
    }

    private fun navigateToMyLinkFromModal(
        navigationAwareComponent: NavigationAwareComponent,
        data: MyLinkInfoNavigationData
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            createModalIntent(data, it)
        }
    }

    override suspend fun navigateToMyLink(
        navigationAwareComponent: NavigationAwareComponent,
        data: MyLinkInfoNavigationData,
        origin: MyLinkNavigatorOrigin
    ) {
        // Each origin has its own path. Only the AD_DETAIL path reads the data source, so MODAL
        // never skips the info screen.
        when (origin) {
            MyLinkNavigatorOrigin.AD_DETAIL -> handleNavigationToMyLinkFromAdDetail(navigationAwareComponent, data)
            MyLinkNavigatorOrigin.MODAL -> navigateToMyLinkFromModal(navigationAwareComponent, data)
        }
    }

    override suspend fun navigateToOfficialStore(navigationAwareComponent: NavigationAwareComponent, url: String) {
        // Runs before the intent is launched. Because it sits here rather than in the ad-detail
        // branch, it also runs when outside callers open the store directly.
        myLinkInfoDiskDataSource.understoodMyLinkInfoBeShown()
        navigationAwareComponent.navigateToWithCustomIntent {
            createOfficialStoreIntent(it, url)
        }
    }
}

private fun createModalIntent(data: MyLinkInfoNavigationData, context: Context): Intent {
    return MyLinkInfoActivity.newIntent(
        context,
        data
    )
}

/**
 * Builds the same intent as createModalIntent. The two origins differ only in whether the disk
 * check runs.
 */
private fun createAdDetailIntent(data: MyLinkInfoNavigationData, context: Context): Intent {
    return MyLinkInfoActivity.newIntent(
        context,
        data
    )
}

/**
 * The loading screen gets only the url.
 */
private fun createOfficialStoreIntent(context: Context, url: String): Intent {
    return MyLinkLoadingActivity.newIntent(
        context,
        url
    )
}
