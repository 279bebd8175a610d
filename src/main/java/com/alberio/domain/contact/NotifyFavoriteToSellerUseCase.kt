/*
 * Tells an ad's seller that the logged-in user marked the ad as a favorite, then records a lead
 * tracking event. The user id comes from the session. The ad detail is loaded to find the seller's
 * user id, and the contact repository sends the notification. The tracking event is dispatched
 * only after that notification completes.
 */
package com.alberio.domain.contact

import com.alberio.ad.repo.AdRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.contact.repository.ContactRepository
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData

import io.reactivex.rxjava3.core.Completable

class NotifyFavoriteToSellerUseCase(
    private val adRepository: AdRepository,
    private val contactRepository: ContactRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) {
    operator fun invoke(
        adId: String,
        screenContext: AdActionScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        origin: FavoriteOrigin
    ): Completable {
        // With no user in the session, the call returns an error Completable at once, and no ad is
        // loaded and nothing is sent.
        val userId = sessionRepository.getUserId() ?: return Completable.error(UserNotLoggedException)
        return adRepository.getAdDetail(adId).flatMapCompletable {
            // Here it is the loaded ad detail, and it.userId is the seller. Inside doOnComplete,
            // it still refers to that ad detail, because the completion Action takes no parameter.
            contactRepository.notifyFavorite(adId, userId, it.userId)
                .doOnComplete {
                    // This step is skipped whenever getAdDetail or notifyFavorite fails. The card
                    // position is filled with the ad id, and searchUrl receives the
                    // filteredProvinces string.
                    trackingDispatcher.trackEvent(
                        LeadTrackingEvent.Favorite(
                            adTrackingData = it.toAdTrackingData(),
                            contactScreenContext = screenContext.toContactScreenContext(),
                            merchanActionTrackingData = MerchanTrackingData.AdAction(adId = adId),
                            searchOrigin = searchOrigin?.toTracking(),
                            filteredProvinces = filteredProvinces,
                            origin = origin
                        )
                    )
                }
        }
    }
}
