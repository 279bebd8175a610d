/*
 * A Compose snackbar body. A transparent box with 16dp padding on every side holds a full-width
 * card with 8dp rounded corners. Inside the card, a row in the primary colour shows an image
 * followed by a white label, both centred vertically.
 */
package com.alberio.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.medium

@Composable
fun SnackBarComposable(
    imageModel: Any?,
    label: String? = null
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
        ) {
            // The background comes before the padding in the chain, so the primary colour also
            // fills the 15dp and 12dp inner padding.
            Row(
                modifier = Modifier
                    .background(colorResource(id = R.color.v3_primary))
                    .padding(horizontal = 15.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // imageModel is handed to MAImage unchanged. ContentScale.Inside shrinks a large
                // image to fit but never enlarges a small one.
                MAImage(
                    modifier = Modifier.padding(end = 15.dp),
                    model = imageModel,
                    contentScale = ContentScale.Inside
                )
                // A null label becomes an empty string, so the row always holds a Text beside the
                // image.
                Text(
                    text = label ?: "",
                    style = MATypography.button.medium().copy(color = colorResource(id = R.color.white))
                )
            }
        }
    }
}
