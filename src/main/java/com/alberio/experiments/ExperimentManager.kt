/*
 * Contract for a component that is set up through one parameterless init call.
 */
package com.alberio.experiments

interface ExperimentManager {

    fun init()
}
