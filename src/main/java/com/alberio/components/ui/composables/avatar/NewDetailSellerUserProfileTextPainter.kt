/*
 * Draws a filled circle with a line of text centred on it, as a Compose Painter that can stand in
 * wherever an image painter is taken. The text is laid out once when the painter is built and
 * reused on every draw. The circle and the text position follow the draw area's size, while
 * intrinsicSize reports the given diameter.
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

class NewDetailSellerUserProfileTextPainter(
    private val diameter: Size,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle,
    private val containerColor: Color,
    private val textColor: Color
) : Painter() {

    /**
     * Laid out once, since text and style are fixed vals, so each draw skips re-measuring.
     */
    private val textLayoutResult = textMeasurer.measure(AnnotatedString(text), textStyle)

    override val intrinsicSize: Size
        get() = diameter

    override fun DrawScope.onDraw() {
        drawCircle(
            color = containerColor,
            radius = size.maxDimension / 2
        )

        val textSize = textLayoutResult.size

        drawText(
            textLayoutResult = textLayoutResult,
            color = textColor,
            topLeft = Offset(
                x = (size.width - textSize.width) / 2f,
                y = (size.height - textSize.height) / 2f
            )
        )
    }
}
