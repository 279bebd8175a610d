/*
 * Opens the obsolete-ads page in an internal web view for a given ad and task.
 * navigateToObsoleteAd passes its work to sessionRepository.withLoggedUser, whose lambda receives
 * the SessionInfo. openObsoleteAds then builds the URL from that session's user token and the two
 * ids, and opens it under the obsolete-ads title string.
 */
package com.alberio.publish.navigation

import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionInfo
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.publish.ObsoleteAdsNavigator
import com.alberio.navigation.webview.InternalWebViewNavigator
import com.alberio.pta.R

class ObsoleteAdsNavigatorImpl(
    private val obsoleteAdsUrlBuilder: ObsoleteAdsUrlBuilder,
    private val sessionRepository: SessionRepository,
    private val internalWebViewNavigator: InternalWebViewNavigator
) : ObsoleteAdsNavigator {

    override fun navigateToObsoleteAd(
        adId: String,
        taskId: String,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        sessionRepository.withLoggedUser {
            openObsoleteAds(taskId, adId, navigationAwareComponent, it)
        }
    }

    private fun openObsoleteAds(
        taskId: String,
        adId: String,
        component: NavigationAwareComponent,
        info: SessionInfo
    ) {
        // build takes token, taskId, adId in that order, while openObsoleteAds takes taskId before
        // adId, so keep the arguments matched by position.
        val url = obsoleteAdsUrlBuilder.build(info.userToken, taskId, adId)
        internalWebViewNavigator.openInternalWebView(
            url,
            ResString(R.string.activity_title_obsolete_ads),
            component
        )
    }
}
