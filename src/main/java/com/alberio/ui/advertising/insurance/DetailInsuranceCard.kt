/*
 * Renders a promotional insurance card: a Material Card holding a themed column with a title, a
 * description, one image loaded from the icon argument and an outlined button. The caller supplies
 * the image model and the click handler, and the card keeps no state, so each recomposition
 * rebuilds it from resources and arguments.
 */
package com.alberio.ui.advertising.insurance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue

/**
 * The 8dp top padding is on the Card's own modifier, so it spaces the card from what sits above it
 * rather than insetting its content.
 */
@Composable
fun DetailInsuranceCard(
    icon: String = "",
    onClick: () -> Unit,
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = 8.dp),
) {
    // The column is composed inside MATheme, so the MaterialTheme.MAColors lookups and text styles
    // below are read within that theme's scope.
    MATheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // Only the title carries bottom padding; the description follows it directly, and the
            // image row's vertical padding supplies the gaps around the image.
            Text(
                text = stringResource(id = R.string.insurance_card_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 16.dp),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_M.medium(),
            )

            Text(
                text = stringResource(id = R.string.insurance_card_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_M.regular(),
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // With a fixed 21dp height and ContentScale.Fit, the image is scaled to fit that
                // strip with its proportions kept, inside 8dp side insets.
                MAImage(
                    modifier = Modifier
                        .height(21.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    model = icon,
                    contentScale = ContentScale.Fit
                )
            }

            // Always enabled; each tap calls the caller's onClick directly.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.insurance_card_button.toTextValue(),
                enabled = true,
                style = MAButtonStyles.outlinePrimary,
                onClick = onClick,
            )
        }
    }
}
