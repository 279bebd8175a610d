/*
 * Reacts to tracking events that match the configured deep-link event name. It turns the event's
 * stc (or xtor) and referrer_name properties into identify attributes, each paired with one shared
 * timestamp. onEventSent returns early for any other event, or when neither property is present.
 * Otherwise it calls analytics.identify once. getCurrentDateTime is open so subclasses can supply
 * the timestamp.
 */
package com.fenlelia.android.analytics.config

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.identify.Attribute
import com.fenlelia.android.analytics.identify.IdentifyData
import com.fenlelia.android.analytics.track.TrackingEvent
import com.segment.analytics.internal.Utils
import java.util.Date

open class MarketingChannelTrackerOnEventSentListener(
    private val eventName: String = "Deep Link Opened",
) : OnEventSentListener {
    /**
     * Cuts the ISO 8601 string at its first dot and appends Z, so fractional seconds and anything
     * after them are dropped.
     */
    private val dateTimeFormatter: (Date) -> String = { date ->
        Utils.toISO8601String(date).substringBefore(".") + "Z"
    }

    open fun getCurrentDateTime(): Date = Date()

    override fun onEventSent(analytics: FenleliaAnalytics, trackingEvent: TrackingEvent) {
        if (trackingEvent.eventName != eventName) return

        // When both stc and xtor exist, stc wins; xtor is only a fallback.
        val stc = trackingEvent.eventProperties["stc"]?.toString()
            ?: trackingEvent.eventProperties["xtor"]?.toString()
        val referrerName = trackingEvent.eventProperties["referrer_name"]?.toString()

        if (stc == null && referrerName == null) return

        val formattedDateTime = dateTimeFormatter(getCurrentDateTime())
        val attributes = buildList {
            if (stc != null) {
                add(Attribute("traffic_source_stc", stc))
                add(
                    Attribute(
                        "traffic_source_stc_date",
                        formattedDateTime
                    )
                )
            }
            if (referrerName != null) {
                add(Attribute("traffic_source_referrer", referrerName))
                add(
                    Attribute(
                        "traffic_source_referrer_date",
                        formattedDateTime
                    )
                )
            }
        }

        analytics.identify(IdentifyData(attributes = attributes))
    }
}
