/*
 * Shows a pending-movements amount as a tinted row of icon, title and formatted price, with a
 * short note beneath it. The amount arrives as a Float and is only formatted here. The caller
 * decides what it represents and where the block sits.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.wallet.R

@Composable
fun PendingMovementsAmount(modifier: Modifier = Modifier, amount: Float) {
    // The column stacks the tinted row and the note 8 dp apart, both start-aligned. The caller's
    // modifier applies only to this outer column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the padding, so the padding lies inside the coloured,
        // small-shape area. The start padding is 8 dp against 16 dp on the other sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.MAColors.infoContainer, MaterialTheme.shapes.small)
                .padding(top = 16.dp, start = 8.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon. It shares the
            // onInfoContainer tint with both texts in the row.
            Icon(
                painter = painterResource(id = R.drawable.ic_truck),
                contentDescription = null,
                tint = MaterialTheme.MAColors.onInfoContainer
            )
            // weight(1f) gives the title all the width left after the icon and the amount. This
            // pushes the amount to the row's end, and a long title wraps instead of squeezing the
            // amount.
            Text(
                text = string(id = R.string.wallet_pending_movements_amount_title),
                style = textStyle_M.medium(),
                color = MaterialTheme.MAColors.onInfoContainer,
                modifier = Modifier.weight(1f)
            )
            // The amount is formatted with forceDecimals set. Its testTag lets UI
            // tests find this exact text node.
            Text(
                text = amount.toFormattedPrice(
                    forceDecimals = true
                ),
                style = textStyle_M.medium(),
                color = MaterialTheme.MAColors.onInfoContainer,
                modifier = Modifier.testTag("pending_movements_amount")
            )
        }
        // The note sits outside the tinted row, in the smaller XS style and the default text
        // colour.
        Text(
            text = string(id = R.string.wallet_pending_movements_amount_message),
            style = textStyle_XS
        )
    }
}
