/*
 * Renders one summary row for an offered ad. The row holds a 64 dp square thumbnail, then a title
 * that takes the remaining width, then a right-aligned price column. If no URL is given, the
 * thumbnail shows the bundled no-photo drawable. An original price line appears under the offered
 * price only in some cases.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.R

@Composable
fun AdOffer(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: TextValue,
    price: Float,
    originalPrice: Float?,
) {
    // The row is fixed at 64 dp tall, so the 64 dp thumbnail fills its full height.
    Row(
        modifier = modifier.height(64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(64.dp),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.getMAColors().neutralContainer,
        ) {
            MAImage(
                modifier = Modifier.fillMaxSize(),
                model = imageUrl ?: R.drawable.img_no_photo,
            )
        }

        // weight(1f) gives the title whatever width the thumbnail and price column leave. Long
        // titles are cut with an ellipsis after two lines instead of pushing the prices out of
        // view.
        Text(
            text = title.string(),
            overflow = TextOverflow.Ellipsis,
            style = TextStyle_M.medium(),
            maxLines = 2,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(8.dp),
        )

        // After the 8 dp top and bottom padding, 48 dp of height is left. SpaceBetween puts the
        // offered price at the top of that space and the original price, when present, at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = price.toFormattedPrice(),
                style = TextStyle_M.medium(),
                modifier = Modifier.testTag("Offer price")
            )
            // Only shown when it differs from the offered price
            originalPrice?.takeIf { it != price }?.let {
                // Example: with price 90 and originalPrice 100, this line shows 100 formatted into
                // the resource string. With originalPrice null or 90, the line is left out.
                Text(
                    text = stringResource(R.string.ad_offer_view_original_price, it.toFormattedPrice()),
                    color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                    style = TextStyle_S,
                )
            }
        }
    }
}
