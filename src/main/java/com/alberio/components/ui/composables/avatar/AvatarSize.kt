/*
 * Fixed avatar presets, each giving the avatar diameter, the badge diameter, the gap cut around
 * the badge and the text style used for initials.
 */
package com.alberio.components.ui.composables.avatar

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_5XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL

sealed class AvatarSize(
    val size: Dp,
    val badgeSize: Dp,
    val badgeMargin: Dp,
    val textStyle: TextStyle
) {
    object M : AvatarSize(48.dp, 12.dp, 4.dp, textStyle_XL.medium())
    object XL : AvatarSize(72.dp, 16.dp, 4.dp, textStyle_5XL.medium())
    /**
     * Uses the same text style as M despite the smaller diameter.
     */
    object SmallSize : AvatarSize(36.dp, 8.dp, 2.dp, textStyle_XL.medium())
    object XS : AvatarSize(32.dp, 8.dp, 2.dp, textStyle_M.medium())
}
