/*
 * Routes an obsolete-ad deep link: it parses the ad and task ids from the URL and stops if that
 * fails. Otherwise a logged-in user goes straight to the obsolete ad, while anyone else is sent to
 * login with an after-login target that carries the same ids.
 */
package com.alberio.deeplink.navigator

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.deeplink.extractor.ObsoleteAdParamsExtractor
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.Navigator

import timber.log.Timber

class DeepLinkObsoleteNavigator(
    private val navigator: Navigator,
    private val sessionRepository: SessionRepository
) {

    fun handleDeepLink(url: String, navigationAwareComponent: NavigationAwareComponent) {
        val params = ObsoleteAdParamsExtractor.extract(url)
        // A URL without parseable params is reported through Timber.wtf and then ignored, with no
        // navigation at all.
        if (params == null) {
            Timber.wtf(UnableToParseObsoleteAdParamsException(url))
            return
        }
        if (sessionRepository.isUserLogged()) {
            navigator.navigateToObsoleteAd(params.adId, params.taskId, navigationAwareComponent)
        } else {
            val afterLoginNavigation = AfterLoginNavigation.ObsoleteAd(params.adId, params.taskId)
            navigator.navigateToLoginLauncher(navigationAwareComponent, afterLoginNavigation)
        }
    }
}
