/*
 * Draws an info banner with the given text and a button that opens a dialog. The dialog shows the
 * title, text and optional link from the same data, and its open flag lives only inside this
 * composable.
 */
package com.alberio.formbuilder.fields.payperadbanner

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.formbuilder.R

@Composable
internal fun PayPerAdBanner(
    bannerData: PayPerAdBannerData,
) {
    // The flag is remembered across recompositions but is not saved, so it resets to false
    // whenever this composable leaves the composition.
    val showDialog = remember { mutableStateOf(false) }
    InfoBanner(
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        MaterialTheme.MAColors.infoContainer,
        R.drawable.ic_alert,
        bannerData.bannerText,
    ) {
        MAButton(
            text = string(R.string.pay_per_ad_banner_more_indo),
            style = MAButtonStyles.flatInfo,
            onClick = {
                showDialog.value = true
            },
        )
    }
    // The dialog is composed only while the flag is true. The trailing lambda given to it clears
    // the flag, which removes the dialog on the next recomposition.
    if (showDialog.value) {
        PayPerAdInfoDialog(
            title = bannerData.dialogTitle,
            text = bannerData.dialogText,
            proUrl = bannerData.maProUrl,
        ) {
            showDialog.value = false
        }
    }
}
