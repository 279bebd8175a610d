/*
 * Flow wrapper that narrows each collection of the wrapped RTM flow to new incoming messages.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnStartRtmFilteredFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps the downstream collector in a fresh filtering collector before
        // collecting the upstream.
        flow.collect(OnStartRtmFilteredCollector(collector))
    }
}
