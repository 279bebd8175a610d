/*
 * Converts SegmentTrait lists into FenleliaAnalytics Attribute lists, one per trait in order,
 * carrying label, value and essential flag.
 */
package com.alberio.segment.internal

import com.fenlelia.android.analytics.identify.Attribute
import com.alberio.segment.internal.data.SegmentTrait

private fun List<SegmentTrait>.toFenleliaAnalyticsAttributes(): List<Attribute> =
    this.map {
        Attribute(
            it.id.label,
            it.value,
            it.isEssential,
        )
    }
