package com.alberio.devMetrics

/**
 * Tracks technical metrics (not user events) under a name with string parameters.
 */
interface DevMetricsTracker {
    fun trackDevMetric(name: String, parameters: Map<String, String>)
}
