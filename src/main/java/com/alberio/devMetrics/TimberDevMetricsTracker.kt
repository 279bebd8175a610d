package com.alberio.devMetrics

import timber.log.Timber

/**
 * Writes each dev metric to the log, with its parameters.
 */
class TimberDevMetricsTracker : DevMetricsTracker {
    override fun trackDevMetric(name: String, parameters: Map<String, String>) {
        Timber.i("dev metric %s %s", name, parameters)
    }
}
