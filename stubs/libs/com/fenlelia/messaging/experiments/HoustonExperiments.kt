// A stand-in for the messaging library's optional experiments module (not in the tree, served by no registry): the called members only.
package com.fenlelia.messaging.experiments

import android.content.Context

/** Holds no experiment data: every feature answers its default value and tracking records nothing. */
class HoustonExperiments(
    context: Context,
    configuration: ExperimentsConfiguration,
    onInitialised: () -> Unit,
) {
    init {
        onInitialised()
    }

    fun isFeatureEnabled(feature: String, userId: String, entityId: String, defaultValue: Boolean): Boolean = defaultValue

    fun track(event: String, entityId: String, userId: String) = Unit
}
