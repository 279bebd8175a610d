/*
 * Flow collector that runs each emitted navigation action against the context viewed as a
 * NavigationAwareComponent.
 */
package com.alberio.features.purchase.products.ui

import android.content.Context
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationComponentCollector(
    private val context: Context
) : FlowCollector<(NavigationAwareComponent) -> Unit> {
    override suspend fun emit(value: (NavigationAwareComponent) -> Unit) {
        // The conversion runs on every emission, using the context held since construction.
        value(context.asNavigationAwareComponent())
    }
}
