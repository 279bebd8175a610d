/*
 * Turns a ContactFormScreen into a FullContactFormScreen by loading the ad detail for its adId,
 * converting it to tracking data and keeping the original contact screen context. Callers must
 * check appliesTo first, since apply casts unconditionally.
 */
package com.alberio.domain.contact.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.screens.contact.ContactFormScreen
import com.alberio.tracking.screens.contact.FullContactFormScreen

import io.reactivex.rxjava3.core.Single

class FullContactFormScreenTransformer(
    private val adRepository: AdRepository
) : TrackingScreenTransformer {

    override fun appliesTo(trackingScreen: TrackingScreen): Boolean {
        return trackingScreen is ContactFormScreen
    }

    override fun apply(trackingScreen: TrackingScreen): Single<TrackingScreen> {
        val contactFormScreen = trackingScreen as ContactFormScreen
        // A failed ad lookup fails the returned Single.
        return adRepository.getAdDetail(contactFormScreen.adId)
            .map { FullContactFormScreen(it.toAdTrackingData(), contactFormScreen.contactScreenContext) }
    }
}
