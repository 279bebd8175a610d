/*
 * Reacts to scroll-in-progress values by calling onShowSpotlight(true) once. The handled flag is
 * read and written through caller-supplied lambdas rather than held here.
 */
package com.alberio.home.v2

import kotlinx.coroutines.flow.FlowCollector

internal class SpotlightCollector(
    private val onShowSpotlight: (Boolean) -> Unit,
    private val triggerHandled: () -> Boolean,
    private val onTriggerHandledChange: (Boolean) -> Unit
) : FlowCollector<Boolean> {

    // Shows the spotlight only the first time a scroll starts
    override suspend fun emit(value: Boolean) {
        // A false value, meaning scrolling stopped, is ignored. The flag is set before the
        // callback runs.
        if (value && !triggerHandled()) {
            onTriggerHandledChange(true)
            onShowSpotlight(true)
        }
    }
}
