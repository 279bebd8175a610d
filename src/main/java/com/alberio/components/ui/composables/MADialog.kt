/*
 * Draws a dialog card with a centred image, a bold title, a lower-emphasis body text and
 * caller-supplied actions beneath. The String overload wraps both strings in AnnotatedString and
 * delegates, so the layout is defined once. Inside the Surface, one Column stacks a message block
 * and an actions block.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold

@Composable
fun MADialog(
    imagePainter: Painter,
    title: String,
    text: String,
    actions: @Composable ColumnScope.() -> Unit
) = MADialog(imagePainter, AnnotatedString(title), AnnotatedString(text), actions)

@Composable
fun MADialog(
    imagePainter: Painter,
    title: AnnotatedString,
    text: AnnotatedString,
    actions: @Composable ColumnScope.() -> Unit

) {
    Surface(
        modifier = Modifier,
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colors.surface
    ) {
        Column {
            // The message block has 24dp padding on every side; Start alignment places the title
            // and text, while the image overrides it to centre itself.
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = title, style = TextStyle_M.bold())
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = text,
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = TextStyle_M
                )
            }
            // Top padding is 0dp because the message block's 24dp bottom padding already separates
            // the two blocks.
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Actions run in ColumnScope, so their children stack with 16dp between them; an
                // empty lambda leaves only the padding.
                actions()
            }
        }
    }
}
