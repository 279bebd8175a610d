/*
 * Shows a full-width elevated card with a pet image beside a bold title and a regular-weight
 * message, both taken from string resources. Tapping anywhere in the card's inner row calls the
 * caller's onClick.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.R

@Composable
fun DetailPetsAdviceBanner(onClick: () -> Unit) {
    // The padding comes before the Card's own shape and elevation, so it acts as outer spacing:
    // 16dp above the card and 8dp below it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        shape = MaterialTheme.shapes.large,
        elevation = 4.dp
    ) {
        // The theme wrapper sits inside the Card, so it covers only the row content and not the
        // card's shape or elevation.
        MATheme {
            // clickable comes before padding, so the tap target and its ripple cover the whole
            // row, including its 16dp inner padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClick()
                    }
                    .padding(16.dp)
            ) {
                MAImage(
                    modifier = Modifier.size(76.dp, 72.dp),
                    R.drawable.ic_pets
                )
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the text column all the width left after the 76dp image and the
                // 16dp spacer, so long text wraps instead of pushing the image out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        string(R.string.detail_label_pet_advice_title),
                        style = TextStyle_M.bold()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        string(R.string.detail_label_pet_advice_message),
                        style = TextStyle_M.regular()
                    )
                }
            }
        }
    }
}
