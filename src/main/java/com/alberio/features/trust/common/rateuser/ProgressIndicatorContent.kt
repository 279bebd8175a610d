/*
 * Shows a circular progress indicator that fills all the space it is given. Because it extends
 * AnimatedVisibilityScope, it can only be called inside AnimatedVisibility content.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator

@Composable
internal fun AnimatedVisibilityScope.invokeProgressIndicator() {
    MACircularProgressIndicator(
        modifier = Modifier.fillMaxSize(),
    )
}
