/*
 * Draws thin divider lines, in the theme's outline color by default. Inside a column, every
 * argument is handed to Material's horizontal divider. Inside a row, the vertical line is a box
 * that fills the row's height, is as wide as the thickness and is painted with the color, after an
 * optional start indent.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors

@Composable
fun ColumnScope.Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.getMAColors().outline,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) {
    MaterialDivider(
        modifier = modifier,
        color = color,
        thickness = thickness,
        startIndent = startIndent
    )
}

@Composable
fun RowScope.Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.getMAColors().outline,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) {
    // A zero indent adds no padding, so the line sits flush at the start of its slot.
    val indentMod = if (startIndent.value == 0f) {
        Modifier
    } else {
        Modifier.padding(start = startIndent)
    }
    // A hairline is drawn as exactly one physical pixel
    val targetThickness = if (thickness == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    // Padding comes before the width and the background, so a 4.dp indent with 1.dp thickness
    // takes 5.dp in the row but colors only the inner 1.dp strip; at density 2.0 a hairline
    // becomes 0.5.dp, one pixel.
    Box(
        modifier
            .then(indentMod)
            .fillMaxHeight()
            .width(targetThickness)
            .background(color = color)
    )
}
