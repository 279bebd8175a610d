/*
 * Registers the Segment tracker and the trackers behind it. FenleliaAnalytics and the
 * SessionRepository come from the core modules.
 */
package com.alberio.segment.di

import com.alberio.segment.SegmentTracker
import com.alberio.segment.internal.SegmentAttributeTracker
import com.alberio.segment.internal.SegmentEventTracker
import com.alberio.segment.internal.SegmentScreenTracker
import org.koin.dsl.module

object SegmentCoreModule {
    fun get() = module {
        single { SegmentTracker(SegmentEventTracker(get(), get()), SegmentScreenTracker(get()), SegmentAttributeTracker(get())) }
    }
}
