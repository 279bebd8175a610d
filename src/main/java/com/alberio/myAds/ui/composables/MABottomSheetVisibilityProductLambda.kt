/*
 * Renders the visibility-product bottom sheet as a surface-coloured column with a centred drag
 * handle above a lazily built list. Each row is drawn by VisibilityProductMenuItem, which gets the
 * caller's onItemClick unchanged, so what a selection does is decided by the caller.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R.color
import com.alberio.components.ui.theme.MAColors

@Composable
internal fun MABottomSheetVisibilityProductContent(
    items: List<VisibilityProductItem>,
    onItemClick: (VisibilityProductItem) -> Unit,
) {
    // Only the top corners are rounded to 16dp and the bottom ones are squared, so the sheet sits
    // flush on the bottom edge. Clipping comes before the background, so the fill stays inside
    // that shape.
    Column(
        modifier = Modifier
            .clip(
                MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(16.dp),
                    topEnd = CornerSize(16.dp),
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp),
                )
            )
            .background(MaterialTheme.MAColors.surface)
    ) {
        // The 12dp above and 16dp below the handle, plus 16dp after the list, set the sheet's
        // vertical padding.
        Spacer(Modifier.size(12.dp))
        // Drag handle of the bottom sheet
        Divider(
            modifier = Modifier
                .size(100.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(8.dp)),
            color = colorResource(color.v3_neutralL2),
        )
        Spacer(Modifier.size(16.dp))
        LazyColumn {
            // Keys come from each item's hash code, so items must hash to distinct values, because
            // LazyColumn needs every key in the list to be unique.
            items(items, key = { "mabs-${it.hashCode()}" }) { item ->
                VisibilityProductMenuItem(item = item, onItemClick = onItemClick)
            }
        }
        Spacer(Modifier.size(16.dp))
    }
}
