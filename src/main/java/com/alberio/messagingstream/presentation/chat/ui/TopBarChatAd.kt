/*
 * Renders a full-width, tappable header for a chat channel: the ad's thumbnail, its title and an
 * optional price, followed by a divider. All content comes from the channel's extraDataWrapper.
 * The adRemoved flag swaps in a bundled placeholder image and the deleted-ad title. Tapping is
 * enabled only when the wrapper carries an adDetail.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.domain.messagingstream.model.extraDataWrapper
import com.alberio.messagingstream.R
import io.getstream.chat.android.models.Channel

/**
 * The click is enabled only when extraDataWrapper and its adDetail are both non-null; otherwise
 * taps are ignored and onClick never runs.
 */
@Composable
fun TopBarChatAd(
    modifier: Modifier = Modifier,
    channel: Channel,
    adRemoved: Boolean,
    onClick: () -> Unit = {},
) = Surface(
    modifier = modifier
        .fillMaxWidth()
        .clickable(enabled = channel.extraDataWrapper?.adDetail != null, onClick = {
            onClick()
        }),
    shape = RectangleShape,
    color = MaterialTheme.MAColors.background,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A removed ad uses a bundled drawable, so no remote load is attempted. Both branches
            // share the 64×51 dp cropped size with 4 dp rounded corners.
            if (adRemoved) {
                Image(
                    painter = painterResource(R.drawable.img_ad_removed_image),
                    contentDescription = stringResource(R.string.messaging_stream_ad_picture),
                    modifier = Modifier
                        .width(64.dp)
                        .height(51.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Coil shows the fallback painter when the model is null, which covers a channel
                // with no wrapper or no image.
                AsyncImage(
                    model = channel.extraDataWrapper?.image,
                    contentDescription = stringResource(R.string.messaging_stream_ad_picture),
                    modifier = Modifier
                        .width(64.dp)
                        .height(51.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    fallback = painterResource(R.drawable.img_ad_missing_image),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.width(16.dp))
            // The height matches the 51 dp thumbnail, so SpaceEvenly spreads the title and price
            // lines across the image's height.
            Column(
                modifier = Modifier.height(51.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                // When adRemoved is true the deleted-ad text always wins. Otherwise the wrapper
                // name is used, and that same text is the fallback only when the name is null.
                val adDetailTitle = if (adRemoved) {
                    stringResource(R.string.messaging_stream_inbox_deleted_ad_title)
                } else {
                    channel.extraDataWrapper?.name
                        ?: stringResource(R.string.messaging_stream_inbox_deleted_ad_title)
                }
                // The colour depends only on the name being non-null and non-empty, not on
                // adRemoved. For example, adRemoved = true with name "Bike" draws the deleted-ad
                // title at full onSurface colour, while a null name draws it dimmed.
                val adDetailTitleColor = if (channel.extraDataWrapper?.name.isNotNullOrEmpty()) {
                    MaterialTheme.MAColors.onSurface
                } else {
                    MaterialTheme.MAColors.onSurface.dim2()
                }
                Text(
                    text = adDetailTitle,
                    color = adDetailTitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle_M,
                )
                // The price line appears only when adDetail.price is a non-empty string. It is
                // shown as-is with a euro sign appended, so "120" renders as "120€".
                if (channel.extraDataWrapper?.adDetail?.price.isNotNullOrEmpty()) {
                    Text(
                        text = channel.extraDataWrapper?.adDetail?.price + "€",
                        color = MaterialTheme.MAColors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle_M.medium(),
                    )
                }
            }
        }

        // A 1 dp outline-coloured divider spans the full width beneath the padded row and
        // separates the header from the content below.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.MAColors.outline,
        )
    }
}
