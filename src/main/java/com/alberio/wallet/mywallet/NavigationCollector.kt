/*
 * Collects navigation actions from a flow and runs each one against the held context.
 */
package com.alberio.wallet.mywallet

import android.content.Context

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(private val context: Context) : FlowCollector<(NavigationAwareComponent) -> Unit> {
    /**
     * The context is converted again on each emission, and the lambda runs right away in the
     * collecting coroutine.
     */
    override suspend fun emit(value: (NavigationAwareComponent) -> Unit) = value(context.asNavigationAwareComponent())
}
