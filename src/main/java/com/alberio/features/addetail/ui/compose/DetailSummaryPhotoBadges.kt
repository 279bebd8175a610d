/*
 * Places the photo counter and the zoom badge in a full-width FlowRow. The zoom badge wraps to a
 * new line when the two do not fit, with 8dp of space between badges and between lines.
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
fun DetailSummaryPhotoBadges(photoCount: Int, photoIndex: Int) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        PhotoLabel(photoCount, photoIndex)
        PhotoZoomLabel()
    }
}
