/*
 * Shows one tappable row, a small alert icon followed by underlined text, and passes every tap to
 * a callback from the caller. It holds no state of its own.
 */
package com.alberio.publicProfile.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.spanText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.publicProfile.R

/**
 * The caller decides what a tap does, so this composable can sit under any profile screen without
 * knowing about navigation.
 */
@Composable
fun ReviewProcessingInfo(onReviewProcessingInfoClick: () -> Unit) {
    // Because clickable comes before padding, the padded area around the icon and text also takes
    // taps.
    Row(
        modifier = Modifier
            .clickable { onReviewProcessingInfoClick() }
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility, so screen readers
        // announce only the text.
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
        )
        // The span style adds an onSurface color and an underline so the text looks like a link,
        // while TextStyle_S sets the base size.
        Text(
            text = string(R.string.how_we_process_reviews).spanText(
                SpanStyle(
                    color = MaterialTheme.MAColors.onSurface,
                    textDecoration = TextDecoration.Underline
                )
            ),
            style = TextStyle_S
        )
    }
}
