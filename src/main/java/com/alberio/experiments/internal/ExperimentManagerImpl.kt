/*
 * Starts the experiment SDK through OptimizelyInitializer with a Timber-backed logger, and
 * forwards each experiment exposure it reports to the injected tracker.
 */
package com.alberio.experiments.internal

import android.content.Context
import com.fenlelia.android.optimizelyrunner.OptimizelyInitializer
import com.fenlelia.android.optimizelyrunner.logger.OptimizelyTimberLogger
import com.alberio.experiments.ExperimentManager
import com.alberio.experiments.ExperimentViewedTracker

class ExperimentManagerImpl(
    private val context: Context,
    private val experimentViewedTracker: ExperimentViewedTracker
): ExperimentManager {

    private fun getKey() = "YOUR_OPTIMIZELY_SDK_KEY"

    override fun init() {
        // The lambda passes the experiment and variation names unchanged to trackExperimentViewed,
        // so no exposure reaches the tracker through this class until init runs.
        OptimizelyInitializer(
            context,
            OptimizelyTimberLogger(),
            720L
        ).init(
            getKey()
        ) { experimentName: String, variationName: String ->
            experimentViewedTracker.trackExperimentViewed(
                experimentName,
                variationName
            )
        }
    }
}
