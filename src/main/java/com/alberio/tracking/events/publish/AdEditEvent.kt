/*
 * Ad edit event; adQuality is nullable, so quality data may be absent.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class AdEditEvent(
    val publishedAdInfo: PublishedAdInfo,
    val adQuality: AdQuality?
) : TrackingEvent
