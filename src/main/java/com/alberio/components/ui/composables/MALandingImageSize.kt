/*
 * Four image sizes, growing from 98dp for XS to 248dp for L.
 */
package com.alberio.components.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class MALandingImageSize(val size: Dp) {
    XS(98.dp),
    S(140.dp),
    M(188.dp),
    L(248.dp)
}
