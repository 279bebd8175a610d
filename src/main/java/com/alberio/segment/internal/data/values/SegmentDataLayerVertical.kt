/*
 * Maps each tracking Vertical onto the lowercase label that get() returns for the Segment data
 * layer.
 */
package com.alberio.segment.internal.data.values

import com.alberio.tracking.datalayer.Vertical

internal enum class SegmentDataLayerVertical(private val segmentName: String) : SegmentDataLayerValue {
    Motor("motor"),
    RealState("real estate"),
    Jobs("jobs"),
    Misc("miscellaneous");

    override fun get(): String = segmentName

    companion object {
        /**
         * The when has no else branch, so every Vertical case must be matched here.
         */
        fun from(vertical: Vertical): SegmentDataLayerVertical = when (vertical) {
            Vertical.Motor -> Motor
            Vertical.RealState -> RealState
            Vertical.Jobs -> Jobs
            Vertical.Misc -> Misc
        }
    }
}
