/*
 * Adds a shorthand to FenleliaAnalytics that reports a debug message as a "Message Logged"
 * tracking event. The level defaults to WARNING. Each event carries the level's value, the message
 * text and the site label from AnalyticsConstants.
 */
package com.alberio.core.analytics

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.track.DebugMessageLevel
import com.fenlelia.android.analytics.track.TrackingEvent

fun FenleliaAnalytics.trackDebugEvent(message: String, level: DebugMessageLevel = DebugMessageLevel.WARNING) {
    trackEvent(
        TrackingEvent(
            eventName = "Message Logged",
            eventProperties = mapOf(
                "level" to level.value,
                "message" to message,
                "site" to AnalyticsConstants.SITE
            )
        )
    )
}
