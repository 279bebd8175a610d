/*
 * Converts a MessagingFirstMessageSentEvent into a LeadTrackingEvent.Messaging. The lead carries
 * the ad's tracking data, loaded through AdRepository, and whether the ad's provider is CNetPro.
 * The event's contact context, search origin, provinces and label are copied through unchanged.
 * apply casts without checking, so appliesTo must be consulted first.
 */
package com.alberio.messagingstream.tracking

import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.messaging.MessagingFirstMessageSentEvent

import io.reactivex.rxjava3.core.Maybe

internal class MessagingLeadEventTransformerImpl(
    private val adRepository: AdRepository
) : MessagingLeadEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is MessagingFirstMessageSentEvent
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = (trackingEvent as MessagingFirstMessageSentEvent)
        .let { messagingEvent ->
            var isCnetPro = false

            // isCnetPro is set as a side effect of the first map and read in the second; if the
            // lookup fails it stays false.
            adRepository.getAdDetail(messagingEvent.adId)
                .applySchedulers()
                .map {
                    isCnetPro = it.isProviderByCNetPro()
                    it.toAdTrackingData()
                }
                .onErrorReturnItem(
                    AdTrackingData.empty(messagingEvent.adId)
                )
                .map<TrackingEvent> {
                    LeadTrackingEvent.Messaging(
                        adTrackingData = it,
                        contactScreenContext = messagingEvent.contactScreenContext,
                        merchanActionTrackingData = MerchanTrackingData.AdAction(messagingEvent.adId),
                        searchOrigin = messagingEvent.searchOrigin,
                        filteredProvinces = messagingEvent.filteredProvinces,
                        label = messagingEvent.label,
                        isCnetPro = isCnetPro
                    )
                }
                .toMaybe()
        }
}
