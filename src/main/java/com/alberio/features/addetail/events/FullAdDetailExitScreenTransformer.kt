/*
 * Turns an AdDetailExitScreen tracking event into a FullAdDetailExitScreen by loading the ad from
 * the repository and copying its id and title. Callers check appliesTo before apply, because apply
 * casts without checking and fails on any other screen type.
 */
package com.alberio.features.addetail.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.screens.AdDetailExitScreen
import com.alberio.tracking.screens.FullAdDetailExitScreen
import io.reactivex.rxjava3.core.Single

class FullAdDetailExitScreenTransformer(private val adRepository: AdRepository) :
    TrackingScreenTransformer {
    override fun appliesTo(trackingScreen: TrackingScreen): Boolean {
        return trackingScreen is AdDetailExitScreen
    }

    override fun apply(trackingScreen: TrackingScreen): Single<TrackingScreen> {
        // The cast throws for screens that appliesTo would reject.
        val screen = trackingScreen as AdDetailExitScreen

        // A repository error becomes an error of the returned Single.
        return adRepository
            .getAdDetail(screen.adId)
            .map {
                FullAdDetailExitScreen(it.id, it.title)
            }
    }
}
