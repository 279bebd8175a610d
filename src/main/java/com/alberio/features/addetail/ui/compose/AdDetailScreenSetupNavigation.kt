/*
 * Converts the given Context to a NavigationAwareComponent and passes it once to
 * onComponentAvailable, which decides what navigation to perform.
 */
package com.alberio.features.addetail.ui.compose

import android.content.Context
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent

suspend fun navigateWithComponent(
    context: Context,
    onComponentAvailable: (NavigationAwareComponent) -> Unit
) {
    onComponentAvailable(
        context.asNavigationAwareComponent()
    )
}
