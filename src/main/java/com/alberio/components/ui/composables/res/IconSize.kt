/*
 * Fixed icon dimensions, from 48dp down to 14dp, chosen by size name.
 */
package com.alberio.components.ui.composables.res

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconSize(val dp: Dp) {
    XXXL(48.dp),
    XXL(32.dp),
    XL(24.dp),
    L(20.dp),
    M(18.dp),
    S(16.dp),
    XS(14.dp)
}
