/*
 * Builds a collector that calls each emitted function with the context as a
 * NavigationAwareComponent, converting it again on every emission.
 */
package com.alberio.myAds.ui.composables

import android.content.Context
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import kotlinx.coroutines.flow.FlowCollector

internal fun MAMyAdsScreenSetupCollector(
    context: Context
): FlowCollector<(NavigationAwareComponent) -> Unit> = FlowCollector { it(context.asNavigationAwareComponent()) }
