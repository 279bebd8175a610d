/*
 * Sealed set of star sizes; only Default, at 14.dp, exists.
 */
package com.alberio.components.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class StarSize(val size: Dp) {
    data object Default : StarSize(size = 14.dp)
}
