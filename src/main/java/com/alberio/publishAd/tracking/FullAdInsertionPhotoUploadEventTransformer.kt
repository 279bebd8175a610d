/*
 * Enriches ad-photo tracking events with the ad's details. Only photo uploads made after an ad was
 * created or edited are rewritten: the ad is fetched by id and turned into a
 * FullPhotosUploadedEvent. That event carries an edited flag, the number of photos added and the
 * ad's tracking data. Every other photo event maps to an empty Maybe.
 */
package com.alberio.publishAd.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.adPhotos.AdPhotosManagementTrackingEvent
import com.alberio.tracking.events.adPhotos.AddPhotosClicked
import com.alberio.tracking.events.adPhotos.FullPhotosUploadedEvent
import com.alberio.tracking.events.adPhotos.PhotosAdded
import com.alberio.tracking.events.adPhotos.PhotosUploaded
import com.alberio.tracking.events.adPhotos.PhotosUploadedAfterAdCreated
import com.alberio.tracking.events.adPhotos.PhotosUploadedAfterAdEdited

import io.reactivex.rxjava3.core.Maybe

class FullAdInsertionPhotoUploadEventTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent) = trackingEvent is AdPhotosManagementTrackingEvent

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // The cast holds because appliesTo admits only this type. The when has no else branch, so
        // a new subtype must be listed here before the code compiles.
        return when (val event = trackingEvent as AdPhotosManagementTrackingEvent) {
            is PhotosUploadedAfterAdCreated -> mapEvent(event)
            is PhotosUploadedAfterAdEdited -> mapEvent(event)
            is AddPhotosClicked,
            is PhotosAdded,
            is PhotosUploaded,
            is FullPhotosUploadedEvent,
            -> Maybe.empty()
        }
    }

    /**
     * The single ad-detail lookup becomes a one-item Maybe, and a lookup error passes through as
     * an error rather than as empty.
     */
    private fun mapEvent(trackingEvent: PhotosUploadedAfterAdCreated): Maybe<TrackingEvent> =
        adRepository
            .getAdDetail(trackingEvent.adId)
            .map<TrackingEvent> {
                // false marks an upload after creation, and the edited variant below passes true.
                FullPhotosUploadedEvent(
                    trackingEvent.adId,
                    false,
                    trackingEvent.numberOfPhotosAdded,
                    it.toAdTrackingData(),
                )
            }.toMaybe()

    private fun mapEvent(trackingEvent: PhotosUploadedAfterAdEdited): Maybe<TrackingEvent> =
        adRepository
            .getAdDetail(trackingEvent.adId)
            .map<TrackingEvent> {
                FullPhotosUploadedEvent(
                    trackingEvent.adId,
                    true,
                    trackingEvent.numberOfPhotosAdded,
                    it.toAdTrackingData(),
                )
            }.toMaybe()
}
