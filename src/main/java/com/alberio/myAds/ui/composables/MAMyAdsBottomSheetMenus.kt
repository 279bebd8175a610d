package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

/**
 * Renders one bottom-sheet row. It only reports clicks through onItemClick and does not change
 * selection itself.
 */
@Composable
fun LazyItemScope.MABottomSheetMenuItemContent(
    item: MABottomSheetMenuItem,
    selected: MABottomSheetMenuItem?,
    onItemClick: (MABottomSheetMenuItem) -> Unit
) {
    // Selection uses equals, so an item equal to selected is highlighted even when it is a
    // different instance. A null selected highlights nothing.
    val isSelected = item == selected
    // A null descResId selects the compact layout: a small icon and one line of text, centred
    // vertically. Otherwise the circular label, title and description are top-aligned.
    val hideDesc = item.descResId == null

    // clickable comes before background and padding, so the whole padded row, including its 16dp
    // inset, responds to taps.
    val itemModifier = Modifier
        .fillMaxWidth()
        .clickable {
            onItemClick(item)
        }
        .background(if (isSelected) MaterialTheme.maColors.neutralContainer else MaterialTheme.maColors.onPrimary)
        .padding(horizontal = 16.dp, vertical = 16.dp)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = if (hideDesc) Alignment.CenterVertically else Alignment.Top,
    ) {
        if (hideDesc) {
            // With spacedBy(14.dp), this empty Spacer adds one more 14dp gap before the icon,
            // pushing the compact icon further in than the circular label.
            Spacer(modifier = Modifier)
            Icon(
                painter = painterResource(id = item.iconResId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondary,
            )
            Text(
                text = annotatedStringResource(item.textResId),
                style = if (isSelected) TextStyle_M.medium() else TextStyle_M.regular()
            )
        } else {
            CircularLabel(
                iconResId = item.iconResId,
                iconColor = if (isSelected) MaterialTheme.maColors.tertiary else MaterialTheme.maColors.neutral,
                backgroundColor = MaterialTheme.maColors.neutralContainer
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = annotatedStringResource(item.textResId),
                    color = if (isSelected) MaterialTheme.maColors.tertiary else MaterialTheme.maColors.onSecondary,
                    style = TextStyle_L.medium()
                )
                // Safe only because this branch runs when descResId is non-null (hideDesc is
                // false), so the !! cannot throw here.
                Text(
                    text = annotatedStringResource(item.descResId!!),
                    style = TextStyle_S.regular()
                )
            }
        }
    }
}
