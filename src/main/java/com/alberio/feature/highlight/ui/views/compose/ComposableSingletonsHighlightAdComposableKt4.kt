package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Unselected frequency tile on a white background.
internal val highlightAdFrequencyTileSampleContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(color = Color.White), content = {
        HighlightAdFrequencyTile(title = "2h", label = "Cada", isSelected = false, action = {})
    })
}
