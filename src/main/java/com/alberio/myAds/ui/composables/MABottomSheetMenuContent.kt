/*
 * Renders a bottom-sheet menu: a surface-coloured column with rounded top corners, a centred
 * handle bar, then a lazy list where each item is drawn by MABottomSheetMenuItemContent with the
 * selected item and click callback. The class is itself a composable lambda, so callers build it
 * with the list, selection and callback, then invoke it inside a composition.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

class MABottomSheetMenuContent(
    private val items: List<MABottomSheetMenuItem>,
    private val selected: MABottomSheetMenuItem?,
    private val onItemClick: (MABottomSheetMenuItem) -> Unit,
) : @Composable () -> Unit {

    companion object {
        /**
         * Builds the list key from the item's hashCode, so items in one list need distinct hash
         * codes, because Compose rejects duplicate keys in a LazyColumn.
         */
        fun itemKey(it: MABottomSheetMenuItem): Any {
            return "mabs-${it.hashCode()}"
        }
    }

    @Composable
    override fun invoke() {
        // Clipping comes before background, so the surface colour is painted only inside the shape
        // with 16dp top corners and square bottom corners.
        Column(
            modifier = Modifier
                .clip(
                    MaterialTheme.shapes.large.copy(
                        topEnd = CornerSize(16.dp),
                        topStart = CornerSize(16.dp),
                        bottomEnd = CornerSize(0.dp),
                        bottomStart = CornerSize(0.dp),
                    ),
                )
                .background(
                    color = MaterialTheme.MAColors.surface,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(
                Modifier.size(12.dp),
            )
            // A 100x4dp rounded bar centred horizontally, with 12dp of space above and 16dp below,
            // forms the sheet's handle.
            Divider(
                modifier = Modifier
                    .size(width = 100.dp, height = 4.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .clip(shape = RoundedCornerShape(8.dp)),
                color = colorResource(R.color.v3_neutralL2),
            )
            Spacer(
                Modifier.size(16.dp),
            )
            LazyColumn {
                items(
                    count = items.size,
                    key = { itemKey(items[it]) },
                ) { index ->
                    MABottomSheetMenuItemContent(items[index], selected, onItemClick)
                }
            }
            Spacer(
                Modifier.size(16.dp),
            )
        }
    }
}
