/*
 * Reports that an experiment variation was viewed by sending an event through the global tracking
 * dispatcher.
 */
package com.alberio.application.experiments

import com.alberio.experiments.ExperimentViewedTracker
import com.alberio.tracking.LazyTrackingDispatcherHolder
import com.alberio.tracking.events.experiments.ExperimentViewedEvent

class ExperimentViewedTrackerImpl(
  private val trackingDispatcher: LazyTrackingDispatcherHolder,
) : ExperimentViewedTracker {
  override fun trackExperimentViewed(experimentName: String, variationName: String) {
    // The dispatcher is read from the lazy holder on each call rather than kept when the object is
    // built.
    trackingDispatcher.globalTrackingDispatcher
      .trackEvent(ExperimentViewedEvent(experimentName, variationName))
  }
}
