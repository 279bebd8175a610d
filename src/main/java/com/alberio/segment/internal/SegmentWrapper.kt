/*
 * Declares the tracking operations on Segment: events, traits, identifying known or anonymous
 * users, reading the anonymous id and resetting.
 */
package com.alberio.segment.internal

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentTrait

interface SegmentWrapper {

    val environmentAttributes: Map<String, Any>

    fun trackEvent(segmentEvent: SegmentEvent)

    fun trackAttribute(traits: List<SegmentTrait>)

    fun identifyUser(userId: String, userEmail: String, userName: String? = null)

    fun identifyAnonymousUser()

    fun getAnonymousId(): String

    fun reset()
}
