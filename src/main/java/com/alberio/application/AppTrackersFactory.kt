/*
 * Supplies the app's tracker list by resolving each tracker from Koin on every call.
 */
package com.alberio.application

import com.alberio.local_tracker.LocalTracker
import com.alberio.segment.SegmentTracker
import com.alberio.statstracker.StatsTracker
import com.alberio.tracking.trackers.BaseTracker
import com.alberio.tracking.trackers.TrackersFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppTrackersFactory : TrackersFactory, KoinComponent {

  /**
   * Returns a new mutable list in a fixed order: local, stats, then Segment.
   */
  override fun provide(): MutableList<BaseTracker> {
    return mutableListOf(
        get<LocalTracker>(),
        get<StatsTracker>(),
        get<SegmentTracker>(),
    )
  }
}
