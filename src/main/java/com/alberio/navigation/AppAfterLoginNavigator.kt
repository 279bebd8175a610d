/*
 * Turns a pending after-login destination into one call on the shared Navigator, handing on the
 * component that hosts the navigation. Cases that carry data forward it by name: ad and task ids,
 * a token, and a deep-link flag. Because `.exhaustive` uses the result of the `when`, Kotlin
 * requires a branch for every AfterLoginNavigation case.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.kotlin.exhaustive
import com.alberio.login.navigation.AfterLoginNavigator

class AppAfterLoginNavigator(private val navigator: Navigator) : AfterLoginNavigator {
    override fun navigate(
        afterLoginNavigation: AfterLoginNavigation,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        when (afterLoginNavigation) {
            is AfterLoginNavigation.Messaging -> navigator.navigateToMessaging(
                navigationAwareComponent
            )

            is AfterLoginNavigation.MyAds -> navigator.navigateToMyAds(
                navigationAwareComponent
            )

            is AfterLoginNavigation.Favorites -> navigator.navigateToFavorites(
                navigationAwareComponent
            )

            is AfterLoginNavigation.MySearches -> navigator.navigateToSavedSearches(
                navigationAwareComponent,
                true
            )

            is AfterLoginNavigation.ObsoleteAd -> navigator.navigateToObsoleteAd(
                adId = afterLoginNavigation.adId,
                taskId = afterLoginNavigation.taskId,
                navigationAwareComponent = navigationAwareComponent
            )

            is AfterLoginNavigation.ProfileSettings -> {
                // Both the token and the deep-link flag come from the case itself.
                navigator.navigateToProfileSettings(
                    navigationAwareComponent = navigationAwareComponent,
                    token = afterLoginNavigation.token,
                    isDeepLink = afterLoginNavigation.isDeepLink
                )
            }

            is AfterLoginNavigation.MyOffers -> navigator.navigateToMyOffers(
                navigationAwareComponent
            )

            is AfterLoginNavigation.MyWallet -> navigator.navigateToMyWallet(
                navigationAwareComponent
            )

            is AfterLoginNavigation.VerifyEmailCompleted -> {
                navigator.navigateToVerifyEmailCompleted(
                    navigationAwareComponent = navigationAwareComponent,
                    token = afterLoginNavigation.token
                )
            }
        }.exhaustive
    }
}
