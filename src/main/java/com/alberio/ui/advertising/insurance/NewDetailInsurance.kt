/*
 * Renders a variant of the insurance promotion as a bare column, with no card or MATheme wrapper:
 * a title naming the product from labelRes, the shared description, an icon image and an outlined
 * button that forwards taps to onClick. It holds no state.
 */
package com.alberio.ui.advertising.insurance

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue

/**
 * Spacing between the four children comes from spacedBy(16.dp), so no child carries its own
 * vertical padding.
 */
@Composable
fun NewDetailInsurance(
    @StringRes labelRes: Int,
    icon: String,
    onClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
) {
    // labelRes is resolved to text first and passed as a format argument into the title resource;
    // with no color set, Text uses its default content color.
    Text(
        text = string(R.string.new_insurance_card_title, string(labelRes)),
        style = TextStyle_M.medium(),
    )

    Text(
        text = string(R.string.insurance_card_description),
        color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        style = TextStyle_M.regular(),
    )

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Padding is only at the end, 24dp, so the box the image is fitted into is narrower on the
        // right than on the left.
        MAImage(
            modifier = Modifier
                .height(21.dp)
                .fillMaxWidth()
                .padding(end = 24.dp),
            model = icon,
            contentScale = ContentScale.Fit
        )
    }

    MAButton(
        modifier = Modifier
            .fillMaxWidth(),
        value = R.string.insurance_card_button.toTextValue(),
        enabled = true,
        style = MAButtonStyles.outlinePrimary,
        onClick = onClick,
    )
}
