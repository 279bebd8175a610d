/*
 * Lists the three event types; get() yields each entry's label, which matches its name.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerEventType(val label: String) : SegmentDataLayerValue {
    Click("Click"),
    Engagement("Engagement"),
    View("View");

    override fun get(): String {
        return label
    }
}
