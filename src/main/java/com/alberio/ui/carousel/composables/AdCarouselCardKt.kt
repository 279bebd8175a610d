/*
 * Renders one carousel ad as a fixed-width bordered card, with a photo strip on top and a text
 * block below. AdCarouselCard takes the photo URL and the info model from the item's
 * adCardViewModel and passes them to AdCarouselCardImage and AdCarouselCardInfo. A tap anywhere on
 * the content passes the whole item back through onClick. The info block reserves fixed heights
 * for the price and title, so those parts line up across cards even when the price is missing.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.R.drawable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_XL
import com.alberio.components.ui.theme.getTextStyle_XS
import com.alberio.components.ui.theme.regular
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.R

/**
 * The padding comes after the 162dp width in the modifier chain, so the drawn card is 146dp wide
 * and sits inside an 8dp horizontal gap on each side, which spaces neighbouring cards in the row.
 */
@Composable
fun AdCarouselCard(viewModel: AdCarouselItemViewModel, onClick: (AdCarouselItemViewModel) -> Unit) {
    Card(
        modifier = Modifier
            .width(162.dp)
            .wrapContentHeight()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.getMAColors().outline),
        elevation = 2.dp,
    ) {
        // Because clickable is on the inner Column, taps register on the card content. The
        // callback receives the carousel item itself, not only its adCardViewModel.
        Column(
            modifier = Modifier
                .clickable {
                    onClick(viewModel)
                },
            verticalArrangement = Arrangement.Top,
        ) {
            AdCarouselCardImage(imageUrl = viewModel.adCardViewModel.photo)

            AdCarouselCardInfo(viewModel = viewModel.adCardViewModel.adInfo)
        }
    }
}

/**
 * imageUrl goes straight to Coil as the request data. The placeholder painter shows while loading
 * and the broken-photo painter shows when the request fails.
 */
@Composable
fun AdCarouselCardImage(imageUrl: String?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)),
    ) {
        // Crop scales the image to fill the full 130dp-high box and trims what overflows, so
        // nothing is letterboxed.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = string(R.string.carousel_accessibility_ad_photo),
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = drawable.img_no_photo),
            error = painterResource(id = drawable.img_broken_photo),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun AdCarouselCardInfo(viewModel: AdCardInfoViewModel) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // This 28dp slot is kept even when price is null, so the title starts at the same offset
        // on every card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            viewModel.price?.let { priceValue ->
                Text(
                    text = priceValue.uppercase(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getTextStyle_XL().bold(),
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The fixed 40dp height with two lines keeps the title area the same size on every card.
        // Longer titles end in an ellipsis after the second line.
        Text(
            text = viewModel.title.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = getTextStyle_M().regular(),
        )

        // The detail line and its leading 8dp spacer appear only when detail is non-null. Without
        // them the card is shorter, since its height wraps its content.
        viewModel.detail?.let { detailValue ->
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = detailValue,
                color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTextStyle_XS().regular(),
            )
        }
    }
}
