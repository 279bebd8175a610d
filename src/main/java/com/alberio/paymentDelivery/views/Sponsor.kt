/*
 * Shows a sponsor image scaled to the full available width, with 32 dp of space above and 24 dp
 * below.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage

@Composable
fun Sponsor(sponsorImageUrl: String?) {
    // A null URL emits nothing, so neither the image nor its padding takes any space in the parent
    // layout.
    sponsorImageUrl?.let {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 32.dp, bottom = 24.dp)
        ) {
            MAImage(
                model = sponsorImageUrl,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
