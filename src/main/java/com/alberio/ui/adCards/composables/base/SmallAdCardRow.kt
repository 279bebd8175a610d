/*
 * Lays out the compact ad card: a full-width elevated card holding the image in about a third of
 * the width beside the info area, which takes the image's height. Light mode uses a shorter
 * minimum height.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.thenIfNotNull

@Composable
fun SmallAdCardRow(
    imageContent: @Composable () -> Unit,
    infoContent: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    isLightMode: Boolean = false
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(min = if (isLightMode) 136.dp else 178.dp)
            .padding(8.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .thenIfNotNull(onClick) { clickable(onClick = it) }
        ) {
            Box(modifier = Modifier.fillMaxWidth(0.334f).fillMaxHeight()) { imageContent() }
            Box(modifier = Modifier.weight(1f).fillMaxHeight().padding(16.dp)) { infoContent() }
        }
    }
}
