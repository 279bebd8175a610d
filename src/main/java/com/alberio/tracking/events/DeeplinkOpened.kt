/*
 * Records an opened deep link's url, optional stc and ipromo, and referrer data.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

data class DeeplinkOpened(
    val url: String,
    val stc: String?,
    val ipromo: String?,
    val referrer: ReferrerTrackingData
) : TrackingEvent
