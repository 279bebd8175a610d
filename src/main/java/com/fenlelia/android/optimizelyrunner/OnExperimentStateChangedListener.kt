/*
 * Forwards an experiment's variation to the callback only when it differs from the last one
 * recorded under that name; the first report for a name always counts as a change.
 */
package com.fenlelia.android.optimizelyrunner

class OnExperimentStateChangedListener(
    private val listener: (experimentName: String, experimentVariation: String) -> Unit
) {

    private val lastExperimentState: MutableMap<String, String> = mutableMapOf()
    fun onExperimentStateChanged(experimentName: String, experimentVariation: String) {
        val lastExperiment = synchronized(this) {
            lastExperimentState[experimentName]
                .also {
                    if (it != experimentVariation) {
                        lastExperimentState[experimentName] = experimentVariation
                    }
                }
        }
        // The callback runs after the lock is released.
        if (lastExperiment != experimentVariation) {
            listener.invoke(experimentName, experimentVariation)
        }
    }
}
