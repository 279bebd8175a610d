/*
 * Draws a linear progress bar from the quality's percent, showing an empty bar when quality is
 * null.
 */
package com.alberio.ui.adQuality.ui.internal

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.progressIndicators.MALinearProgressIndicator
import com.alberio.ui.adQuality.ui.Quality

@Composable
fun AdQualityProgress(quality: Quality?) {
    MALinearProgressIndicator(progress = quality?.percent ?: 0f)
}
