/*
 * Shows two photo badges in a wrapping row with 8dp spacing both ways: a label built from the
 * current photo position and the photo count, then a zoom label.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.alberio.adList.ui.compose.PhotoLabel
import com.alberio.adList.ui.compose.PhotoZoomLabel

@Composable
fun NewDetailSummaryPhotoBadges(
    position: Int,
    size: Int
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        PhotoLabel(position, size)
        PhotoZoomLabel()
    }
}
