/*
 * Draws a header row with a tappable sort selector at the start and an alert icon at the end, and
 * a divider below. The selector shows a fixed label, the view model's current label and a chevron.
 * Both taps go straight to the caller through onClick and onAlertClick, and the composable keeps
 * no state of its own. After layout, the selector's window rectangle is turned into a
 * SpotlightTarget and passed to onTargetCoordinates so an overlay can highlight it.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.ads.R
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.spotlight.model.buildRectangle
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.statusBarHeight

@Composable
fun SortingRow(
    viewModel: SortingViewModel,
    onClick: () -> Unit,
    onAlertClick: () -> Unit,
    onTargetCoordinates: (SpotlightTarget) -> Unit
) {
    Column(
        Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.End
    ) {
        // SpaceBetween pushes the selector to the start and the alert icon to the end, leaving any
        // spare width between them.
        Row(
            Modifier.fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: clickable comes before padding, so the 16 by 12 dp
            // padding counts as touch area, while onGloballyPositioned comes after padding and
            // measures only the inner content. The callback runs again whenever layout moves or
            // resizes the row, so onTargetCoordinates may receive many targets.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .onGloballyPositioned { coordinates ->
                        // Window position is shifted up by the status bar height
                        onTargetCoordinates(
                            buildRectangle(
                                1,
                                coordinates.boundsInWindow(),
                                coordinates.positionInWindow(),
                                80f,
                                -statusBarHeight.toFloat()
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.label_sort),
                    style = textStyle_S,
                    maxLines = 1,
                    modifier = Modifier.wrapContentSize()
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Shows the current choice from viewModel.label in the primary color, setting it
                // apart from the fixed prefix.
                Text(
                    text = viewModel.label,
                    style = textStyle_S,
                    color = MaterialTheme.MAColors.primary,
                    maxLines = 1,
                    modifier = Modifier.wrapContentSize()
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    painter = painterResource(id = com.alberio.components.ui.R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.MAColors.onSurface
                )
            }

            // The same clickable-then-padding order gives a touch area of 24 + 2×16 = 56 dp wide
            // by 24 + 2×12 = 48 dp tall around the 24 dp icon.
            Icon(
                painter = painterResource(id = com.alberio.components.ui.R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onAlertClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .size(24.dp),
                tint = MaterialTheme.MAColors.onSurface
            )
        }
        // The divider's column is padded so the divider is inset 16 dp on each side, lining up
        // with the row's contents.
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Divider()
        }
    }
}
