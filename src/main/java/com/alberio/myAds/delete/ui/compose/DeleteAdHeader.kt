/*
 * Draws the delete-ad header as a bold title, the ad's product name and a subtitle. The three
 * texts are stacked in one column and centered horizontally. Only the outer column takes the
 * caller's modifier, while each inner text builds its own modifier for spacing.
 */
package com.alberio.myAds.delete.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M

@Composable
internal fun DeleteAdHeader(
    productName: String,
    modifier: Modifier = Modifier,
) {
    // Top arrangement keeps the texts packed at the top if the caller gives the column extra
    // height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = string(R.string.delete_ad_reason_title),
            style = textStyle_2XL.bold(),
        )
        // The 8 dp top padding separates the name from the title. The subtitle below gets 16 dp.
        Text(
            text = productName,
            modifier = Modifier.padding(top = 8.dp),
            style = textStyle_L,
        )
        Text(
            text = string(R.string.delete_ad_reason_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            style = textStyle_M.medium(),
        )
    }
}
