package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.views.HighlightConfigAdDetailsViewModel
import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel

// Ad info with sample data (no image) on a white background.
internal val highlightAdInfoSampleContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(color = Color.White), content = {
        val model = HighlightConfigAdDetailsViewModel("", "ED456DF56", "Game boy", "Puzzle")
        HighlightAdInfo(
            HighlightConfigViewModel(
                "12", "4", "0", false, false,
                R.string.activity_title_highlight_ad, model, false, false
            )
        )
    })
}
