/*
 * Builds a full-width card as one column: a title, a logo image, a description in the low-emphasis
 * colour, a small hint, and an outline button across the full width. The caller passes only the
 * click handler, and it goes straight to the button. The card holds no state of its own.
 */
package com.alberio.ui.carfax

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue

@Composable
fun NewDetailCarfax(
    onClick: () -> Unit
) {
    // The width fills the parent and the height fits the content. Only the Column uses this
    // modifier (with padding added), so the button builds its own full-width modifier.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    // This one value sets both the padding around the column and the gap between its children,
    // giving 16dp around the card and 16dp between each of its five items.
    val defaultSpacing = 16.dp

    Column(
        modifier = modifier.padding(defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(defaultSpacing),
    ) {
        Text(
            string(R.string.carfax_card_title), style = medium(TextStyle_M)
        )

        // The content description is null, so accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_logo_carfax),
            contentDescription = null,
        )

        Text(
            string(R.string.carfax_card_description),
            style = regular(TextStyle_M),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        )

        Text(
            string(R.string.carfax_card_hint), style = regular(TextStyle_XS)
        )

        // Enabled and loading are passed as constants, so the card never disables the button or
        // puts it in a loading state.
        MAButton(
            value = R.string.carfax_card_button.toTextValue(),
            enabled = true,
            loading = false,
            style = MAButtonStyles.outlinePrimary,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
