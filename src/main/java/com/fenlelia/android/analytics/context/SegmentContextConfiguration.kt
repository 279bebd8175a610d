/*
 * Writes the configured site and platform into the given Segment AnalyticsContext under the keys
 * "site" and "platform", replacing any values already stored there.
 */
package com.fenlelia.android.analytics.context

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.AnalyticsContext

internal object SegmentContextConfiguration {
    fun configure(
        config: FenleliaAnalyticsConfig,
        analyticsContext: AnalyticsContext
    ) {
        analyticsContext.apply {
            put("site", config.site)
            put("platform", config.platform)
        }
    }
}
