/*
 * Shares a message with the app's store page link through the navigator. The work is deferred
 * until the returned Completable is subscribed. It completes without sharing when the store is not
 * shareable or gives no detail URL.
 */
package com.alberio.settings

import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.navigation.Navigator

import io.reactivex.rxjava3.core.Completable

class ShareAppUseCase(
    private val appStoreInfoRepository: AppStoreInfoRepository,
    private val stringResourcesRepository: StringResourcesRepository,
    private val navigator: Navigator,
) {
    fun execute(navigationAwareComponent: NavigationAwareComponent): Completable = Completable.fromAction {
        val appStore = appStoreInfoRepository.getAppStore()

        if (appStore.shareable) {
            // A null URL skips sharing silently rather than failing the Completable.
            appStoreInfoRepository.getAppStoreAppDetailUrl()?.let {
                navigator.shareText(
                    "${stringResourcesRepository.get(R.string.settings_share_app_message)} $it",
                    navigationAwareComponent,
                )
            }
        }
    }
}
