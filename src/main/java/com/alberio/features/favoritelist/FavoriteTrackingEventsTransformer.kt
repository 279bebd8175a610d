/*
 * Turns incomplete favorite tracking events into full ones by adding ad tracking data and a
 * shipping flag. A caller first checks appliesTo, then calls apply, which casts the event and
 * dispatches on its subtype to favoriteAdded or favoriteRemoved. Both branches build their event
 * through getAdAndMap, which runs the ad lookup and the shipping type lookup together and passes
 * the combined result to a builder lambda.
 */
package com.alberio.features.favoritelist

import com.alberio.ad.repo.AdRepository
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.favorites.FullFavoriteTrackingEvent
import com.alberio.tracking.events.favorites.IncompleteFavoriteTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class FavoriteTrackingEventsTransformer(private val adRepository: AdRepository,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase) :
    TrackingEventTransformer {

    /**
     * apply relies on this check being true, because its cast has no fallback.
     */
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean =
        trackingEvent is IncompleteFavoriteTrackingEvent

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // If the event is of another type, this cast throws ClassCastException.
        val incompleteTrackingEvent = trackingEvent as IncompleteFavoriteTrackingEvent
        // Built once from the ad id and shared by both branches.
        val merchanTrackingData = MerchanTrackingData.AdAction(incompleteTrackingEvent.adId)
        // No else branch is needed, so these two subtypes are the only ones this when must handle.
        return when (incompleteTrackingEvent) {
            is IncompleteFavoriteTrackingEvent.FavoriteAdded ->
                favoriteAdded(incompleteTrackingEvent, merchanTrackingData)
            is IncompleteFavoriteTrackingEvent.FavoriteRemoved ->
                favoriteRemoved(incompleteTrackingEvent, merchanTrackingData)
        }
    }

    /**
     * Only the added event carries the origin.
     */
    private fun favoriteAdded(trackingEvent: IncompleteFavoriteTrackingEvent.FavoriteAdded,
        merchanTrackingData: MerchanTrackingData.AdAction): Maybe<TrackingEvent> =
        getAdAndMap(trackingEvent.adId) { trackingData, isMaExpress ->
            FullFavoriteTrackingEvent.FavoriteAdded(trackingData, trackingEvent.screenContext,
                merchanTrackingData, isMaExpress, trackingEvent.origin)
        }

    /**
     * The removed event has no origin, so this method takes the base event type.
     */
    private fun favoriteRemoved(trackingEvent: IncompleteFavoriteTrackingEvent,
        merchanTrackingData: MerchanTrackingData.AdAction): Maybe<TrackingEvent> =
        getAdAndMap(trackingEvent.adId) { trackingData, isMaExpress ->
            FullFavoriteTrackingEvent.FavoriteRemoved(trackingData, trackingEvent.screenContext,
                merchanTrackingData, isMaExpress)
        }

    // Loads the ad and its shipping service type, then builds the event; the flag tells whether the ad ships with MA Express.
    private fun getAdAndMap(adId: String,
        func: (AdTrackingData, Boolean) -> TrackingEvent): Maybe<TrackingEvent> {
        // If either source fails, zip fails. The Maybe then ends with an error and is never empty.
        return Single.zip(adRepository.getAd(adId), getShippingServiceTypeUseCase.invoke(adId),
            { ad, shippingServiceType ->
                func(ad.toAdTrackingData(),
                    shippingServiceType == ShippingServiceType.MA_EXPRESS
                )
            }).toMaybe()
    }
}
