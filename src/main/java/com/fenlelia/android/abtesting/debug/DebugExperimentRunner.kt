/*
 * Wraps another ExperimentRunner and lets entries in SharedPreferences, keyed by experiment name,
 * force a chosen variant. overrideExperiment writes the entry and deleteOverriddenExperiment
 * removes it. getVariant reads the entry on each call, so a change applies to the next lookup
 * without rebuilding the runner.
 */
package com.fenlelia.android.abtesting.debug

import android.content.SharedPreferences
import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant

class DebugExperimentRunner(
    private val defaultExperimentRunner: ExperimentRunner,
    private val sharedPreferences: SharedPreferences
) : ExperimentRunner {

    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> {
        // An override is stored as the index of the variant in experiment.variants, keyed by
        // experimentName; any stored index within experiment.variants takes priority over the
        // default runner.
        return if (sharedPreferences.contains(experiment.experimentName)) {
            val variantIndex = sharedPreferences.getInt(experiment.experimentName, 0)
            // With variants [A, B], a stored 1 picks B. A stored 5 or -1 finds nothing, so the
            // wrapped runner decides.
            experiment.variants.getOrNull(variantIndex) ?: defaultExperimentRunner.getVariant(experiment)
        } else {
            defaultExperimentRunner.getVariant(experiment)
        }
    }

    fun isExperimentOverridden(experiment: Experiment<*>): Boolean {
        return sharedPreferences.contains(experiment.experimentName)
    }

    fun overrideExperiment(experiment: Experiment<*>, variant: ExperimentVariant<*>) {
        // apply() writes to disk in the background but updates the in-memory map at once, so the
        // next getVariant already sees the new index.
        sharedPreferences.edit()
            .putInt(experiment.experimentName, experiment.variants.indexOf(variant))
            .apply()
    }

    fun deleteOverriddenExperiment(experiment: Experiment<*>) {
        sharedPreferences.edit().remove(experiment.experimentName).apply()
    }

    fun getDefaultExperimentRunner(): ExperimentRunner {
        return defaultExperimentRunner
    }
}
