package com.alberio.components.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium

/**
 * Contains the shape and the colors of a button
 */
data class ButtonStyle(
        val colors: ButtonColors,
        val shape: Shape,
        val border: BorderStroke? = null,
        val disabledBorder: BorderStroke? = null,
        val paddings: PaddingValues = PaddingValues(16.dp, 8.dp),
        val textStyle: TextStyle = TextStyle_M.medium(),
        val minHeight: Dp = 48.dp,
        val elevation: ButtonElevation
)
