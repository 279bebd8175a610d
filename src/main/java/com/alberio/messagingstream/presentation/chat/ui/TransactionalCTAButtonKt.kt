/*
 * Draws a full-width accent call-to-action button with a delivery icon, set inside a padded box
 * painted with the theme's surface colour; the caller supplies the click handler and any outer
 * modifier.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R

@Composable
fun TransactionalCTAButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, then background before padding, so the surface colour
    // also fills the 16 dp inset rather than leaving it unpainted.
    Box(
        modifier = modifier
            .background(MaterialTheme.getMAColors().surface)
            .padding(16.dp),
    ) {
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.messaging_stream_cta_title),
            icon = com.alberio.messagingstream.R.drawable.ic_deliver,
            style = MAButtonStyles.solidAccent,
            onClick = onClick,
        )
    }
}
