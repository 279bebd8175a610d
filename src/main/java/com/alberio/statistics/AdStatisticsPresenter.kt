/*
 * Loads one ad's statistics when the view attaches and shows them or an error, offering the
 * highlight promo only to the ad's owner. The results come back from a coroutine in the presenter
 * scope. Clicks on the promo are tracked, then navigate using the same adId given at construction.
 */
package com.alberio.statistics

import com.alberio.core.base.BasePresenter
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.navigation.Navigator
import com.alberio.statistics.models.MyAdStats
import com.alberio.statistics.ui.AdStatisticsView
import com.alberio.statistics.usecases.GetMyAdStatsResult
import com.alberio.statistics.usecases.GetMyAdStatsUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAds.NavigateToAdHighlightClickTrackingEvent
import kotlinx.coroutines.launch

internal class AdStatisticsPresenter(
    private val adId: String,
    private val sessionRepository: SessionRepository,
    private val getMyAdStatsUseCase: GetMyAdStatsUseCase,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
) : BasePresenter<AdStatisticsView>() {

    /**
     * True only for a logged-in session whose user id equals the given one; logged-out users never
     * match.
     */
    private fun belongsToUser(userId: String?) =
        sessionRepository.isUserLogged() && sessionRepository.getUserId() == userId

    private fun getAdStatistics() {
        DispatchersProvider.presenterScope().launch {
            when (val result = getMyAdStatsUseCase(adId)) {
                is GetMyAdStatsResult.Available -> showStatistics(result.data)
                is GetMyAdStatsResult.NotAvailable -> view.showError(result.throwable)
            }
        }
    }

    private fun showHighlightBanner() = view.showHighlightPromo()

    private fun showStatistics(stats: MyAdStats) {
        view.showStatistics(stats)

        // Statistics always render first; the promo banner is added only when the ad's userId
        // matches the logged-in user.
        if (belongsToUser(stats.userId)) {
            showHighlightBanner()
        }
    }

    override fun onAttach() {
        getAdStatistics()
    }

    fun onHighlightPromoClick() {
        // Tracking runs before navigation, so the click is recorded even if navigation leaves the
        // screen.
        trackingDispatcher.trackEvent(
            trackingEvent = NavigateToAdHighlightClickTrackingEvent(
                trackingScreenContext = TrackingScreenContext.AD_STATISTICS
            )
        )
        with(navigator) {
            navigateToHighlightAd(adId, view)
        }
    }
}
