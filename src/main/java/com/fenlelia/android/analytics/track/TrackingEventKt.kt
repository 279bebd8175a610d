/*
 * Builds the Segment options and properties used to send a TrackingEvent.
 */
package com.fenlelia.android.analytics.track

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap

/**
 * Null when the event has no version; otherwise the version is stored at
 * context.protocols.event_version.
 */
internal val TrackingEvent.segmentOptions: Options?
    get() = version?.let { Options().putContext("protocols", valueMapOf("event_version", it)) }

internal fun TrackingEvent.getSegmentProperties(config: FenleliaAnalyticsConfig): Properties =
    Properties().apply {
        put("site", config.site)
        put("platform", config.platform)
        put("vertical", vertical?.value ?: config.defaultVertical.value)
        putAll(config.customProperties)
        // Event properties are put last, so they override same-named base or custom keys; null
        // values are dropped.
        putAll(eventProperties.filterValues { it != null })
    }


private fun valueMapOf(key: String, value: Any?) = ValueMap().apply { put(key, value) }
