/*
 * Opens the MyAds tab for a logged-in user, or else the login launcher with MyAds as the
 * after-login destination. For a logged-in user it builds a TabNavigation whose mode follows
 * clearNavigation and whose extras carry the requested default tab. It then hands that navigation
 * to the tab target navigator. EXTRA_DEFAULT_TAB is the key that NewMyAdsFragment reads back.
 */
package com.alberio.myAds.navigation

import android.os.Bundle
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.navigation.myAds.MyAdsNavigator.MyAdsDefaultTab
import com.alberio.navigation.userArea.LoginNavigator

internal class MyAdsNavigatorImpl(
    private val tabTargetNavigator: TabTargetNavigator,
    private val loginNavigator: LoginNavigator,
    private val sessionRepository: SessionRepository,
) : MyAdsNavigator {

    override fun navigateToMyAds(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        defaultTab: MyAdsDefaultTab,
    ) {
        // The session is checked on every call, so the route follows the login state at that
        // moment.
        if (sessionRepository.isUserLogged()) {
            navigateToMyAdsInternal(
                navigationAwareComponent = navigationAwareComponent,
                clearNavigation = clearNavigation,
                defaultTab = defaultTab,
            )
        } else {
            loginNavigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginNavigation.MyAds,
            )
        }
    }

    private fun navigateToMyAdsInternal(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean,
        defaultTab: MyAdsDefaultTab,
    ) {
        // true replaces the current navigation and false adds on top of it.
        val navigationMode = if (clearNavigation) NavigationMode.Replace else NavigationMode.Add
        val navigation = TabNavigation(
            target = TabNavigationTarget.MyAds,
            navigationMode = navigationMode,
            extras = Bundle().apply {
                // putSerializable needs MyAdsDefaultTab to be Serializable, because the fragment
                // reads it back through serializableExtra.
                putSerializable(EXTRA_DEFAULT_TAB, defaultTab)
            }
        )
        tabTargetNavigator.navigateTo(navigation, navigationAwareComponent)
    }

    companion object {
        /**
         * Both this navigator and NewMyAdsFragment use this key, so renaming it changes both the
         * writer and the reader.
         */
        const val EXTRA_DEFAULT_TAB = "EXTRA_DEFAULT_TAB"
    }
}
