/*
 * Draws the theme-tinted info icon from this module's drawables, with the more-info string as its
 * accessibility label.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.ui.carousel.R

/**
 * Private top-level, so only code in this file can call it.
 */
@Composable
private fun invokeInfoIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_info),
        contentDescription = string(id = R.string.label_more_info),
        tint = MaterialTheme
            .MAColors
            .oldColor
    )
}
