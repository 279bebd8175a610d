/*
 * Offers two fixed dp sizes for a full-screen error image to choose between.
 */
package com.alberio.components.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class MAFullScreenErrorImageSize(val size: Dp) {
    M(188.dp),
    L(248.dp)
}
