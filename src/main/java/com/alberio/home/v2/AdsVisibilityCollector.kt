/*
 * Adapts a Boolean flow into a callback, forwarding every emitted value unchanged.
 */
package com.alberio.home.v2

import kotlinx.coroutines.flow.FlowCollector

internal class AdsVisibilityCollector(
    private val setAreAdsVisible: (Boolean) -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setAreAdsVisible(value)
    }
}
