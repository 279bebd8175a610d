/*
 * Renders three guarantee rows under an 8 dp top gap, each pairing a fixed icon with a message
 * chosen by one flag. GuaranteeInfoV2 resolves the string for each row and passes the icon id and
 * text to GuaranteeMessage, which draws them side by side in the same low-emphasis color. Only the
 * wording switches between variants; the icons stay the same.
 */
package com.alberio.paymentDelivery.views.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.paymentDelivery.R

/**
 * True selects the buyer strings for every row and false the seller strings; for example, false
 * puts seller message2 beside the package icon.
 */
@Composable
fun GuaranteeInfoV2(isUserAnotherUserProfile: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(8.dp))
        // spacedBy puts 8 dp only between rows, so three rows get two gaps and none after the
        // last.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            GuaranteeMessage(
                R.drawable.ic_shield_check,
                if (isUserAnotherUserProfile) {
                    string(id = R.string.offer_summary_view_buyer_guarantee_message1)
                } else {
                    string(id = R.string.offer_summary_view_seller_guarantee_message1)
                },
            )
            GuaranteeMessage(
                com.alberio.paymentDelivery.R.drawable.ic_package,
                if (isUserAnotherUserProfile) {
                    string(id = R.string.offer_summary_view_buyer_guarantee_message2)
                } else {
                    string(id = R.string.offer_summary_view_seller_guarantee_message2)
                },
            )
            GuaranteeMessage(
                R.drawable.ic_contact_ma,
                if (isUserAnotherUserProfile) {
                    string(id = R.string.offer_summary_view_buyer_guarantee_message3)
                } else {
                    string(id = R.string.offer_summary_view_seller_guarantee_message3)
                },
            )
        }
    }
}

@Composable
private fun GuaranteeMessage(
    @DrawableRes icon: Int,
    message: String,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // message.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        )
        Spacer(Modifier.width(16.dp))
        // Text has no weight modifier, so the Row gives it the width left after the icon and the
        // 16 dp gap.
        Text(
            text = message,
            style = TextStyle_S,
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        )
    }
}
