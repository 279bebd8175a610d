/*
 * Draws a full-width rounded info box in the theme's neutral container color. It shows a fixed
 * info icon, an 8dp gap, and then caller-supplied content.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

@Composable
fun InfoMessageBaseLine(
    content: @Composable () -> Unit
) {
    // 16dp corners on all sides; the same 16dp is used as the inner padding of the row.
    val shape = RoundedCornerShape(16.dp)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.MAColors.neutralContainer,
        shape = shape
    ) {
        // Top alignment keeps the icon level with the first line when the content is taller than
        // the icon.
        Row(Modifier
            .fillMaxWidth()
            .padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // contentDescription is null, so accessibility services skip the icon, and the content
            // must carry the message itself.
            Icon(painterResource(id = R.drawable.ic_info), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            content()
        }
    }
}
