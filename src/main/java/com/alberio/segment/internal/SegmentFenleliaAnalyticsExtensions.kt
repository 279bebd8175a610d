/*
 * Adapts user identity and SegmentEvent data into FenleliaAnalytics calls: anonymous and logged-in
 * identify requests, and event conversion to TrackingEvent.
 */
package com.alberio.segment.internal

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.Attribute
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.track.TrackingEvent
import com.alberio.core.tracking.toUserSdrn
import com.alberio.segment.internal.data.SegmentEvent

/**
 * Sends no user id or email and a null firstName, with the attribute's third argument set true.
 */
internal fun FenleliaAnalytics.identifyAnonymousUser() {
    this.identify(
        IdentifyData(
            userId = null,
            userEmail = null,
            attributes = listOf(Attribute("firstName", null, true)),
        ),
    )
}

internal fun FenleliaAnalytics.identifyLoggedUser(
    userId: String,
    userEmail: String,
    userName: String? = null,
) {
    this.identify(
        IdentifyData(
            userId = userId.toUserSdrn(),
            userEmail = userEmail,
            attributes = listOf(Attribute("firstName", userName, true)),
        ),
    )
}

/**
 * Maps each entry to keyName and value.get(); if two keys share a keyName, toMap keeps the later
 * value.
 */
internal fun SegmentEvent.toTrackingEvent(): TrackingEvent =
    TrackingEvent(
        eventName = this.id.label,
        eventProperties = this.values.map { (it.key.keyName to it.value.get()) }.toMap(),
        version = this.version,
    )
