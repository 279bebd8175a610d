/*
 * Contract for reporting a viewed experiment as a pair of strings: the experiment name and the
 * variation name.
 */
package com.alberio.experiments

interface ExperimentViewedTracker {

    fun trackExperimentViewed(experimentName: String, variationName: String)
}
