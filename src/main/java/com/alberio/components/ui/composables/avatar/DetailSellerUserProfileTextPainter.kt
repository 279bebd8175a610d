/*
 * Paints a filled circle with a text string centred inside it, usable anywhere Compose accepts a
 * Painter. The text is laid out once at construction, and each draw centres that cached layout
 * within the current draw size.
 */
package com.alberio.components.ui.composables.avatar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class DetailSellerUserProfileTextPainter(
    private val diameter: Size,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle,
    private val containerColor: Color,
    private val textColor: Color
) : Painter() {
    /**
     * Measured once when the painter is built, so every draw reuses this layout; other text or
     * style needs a new painter.
     */
    private val textLayoutResult = textMeasurer.measure(AnnotatedString(text), textStyle)

    override val intrinsicSize: Size
        get() = diameter

    override fun DrawScope.onDraw() {
        // Radius is half the larger side, so in a non-square area the circle spills past the
        // shorter side.
        drawCircle(color = containerColor, radius = size.maxDimension / 2)
        // Example: width 48 and text width 20 gives x = 14; text wider than the area yields a
        // negative offset.
        val textX = (size.width - textLayoutResult.size.width) / 2.0f
        val textY = (size.height - textLayoutResult.size.height) / 2.0f
        drawText(
            textLayoutResult = textLayoutResult,
            color = textColor,
            topLeft = Offset(textX, textY)
        )
    }
}
