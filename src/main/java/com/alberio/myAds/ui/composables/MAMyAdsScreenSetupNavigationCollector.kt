/*
 * Builds a FlowCollector that runs each emitted navigation action against the context, adapted
 * through asNavigationAwareComponent.
 */
package com.alberio.myAds.ui.composables

import android.content.Context
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import kotlinx.coroutines.flow.FlowCollector

internal fun navigationCollector(context: Context) =
    FlowCollector<(NavigationAwareComponent) -> Unit> { navigation ->
        navigation(context.asNavigationAwareComponent())
    }
