/*
 * Renders one ad in a carousel as a fixed-width card with the photo on top and the price, title
 * and optional detail text beneath it. AdCarouselCard is the entry point: it reads the photo and
 * info model from the item's adCardViewModel and passes them to AdCarouselCardImage and
 * AdCarouselCardInfo. A click reports the whole carousel item back through onClick. No state is
 * held here; every value is read from the view models on each recomposition.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.R

@Composable
fun AdCarouselCard(
    viewModel: AdCarouselItemViewModel,
    onClick: (AdCarouselItemViewModel) -> Unit
) {
    // Padding comes after width, so it insets the content inside the 162 dp rather than widening
    // the card: 162 minus 8 on each side leaves 146 dp for the content.
    Card(
        modifier = Modifier
            .width(162.dp)
            .wrapContentHeight()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = MaterialTheme.MAColors.outline),
        elevation = 2.dp
    ) {
        // The click handler sits on the inner column, inside the card's border, and it passes the
        // full item rather than only its ad info.
        Column(
            modifier = Modifier.clickable { onClick.invoke(viewModel) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdCarouselCardImage(viewModel.adCardViewModel.photo)
            AdCarouselCardInfo(viewModel.adCardViewModel.adInfo)
        }
    }
}

@Composable
fun AdCarouselCardImage(photo: String?) {
    // Only the top corners are rounded, matching the card's 8 dp shape, while the bottom edge
    // stays square where the info section begins. The fixed 130 dp height keeps images the same
    // size whatever their aspect ratio.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder shows while loading and the error drawable shows if loading fails. Crop
        // fills the 130 dp box and trims any overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(photo).crossfade(true).build(),
            contentDescription = R.string.carousel_accessibility_ad_photo.string(),
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = com.alberio.components.ui.R.drawable.img_no_photo),
            error = painterResource(id = com.alberio.components.ui.R.drawable.img_broken_photo),
            contentScale = ContentScale.Crop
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
        horizontalAlignment = Alignment.Start
    ) {
        // The price sits in a fixed 28 dp box, so titles start at the same height on every card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PriceLabel(viewModel)
        }

        // The fixed 40 dp height with two lines reserves the same space for short and long titles,
        // and longer titles end in an ellipsis. Kotlin's uppercase() does not depend on the device
        // locale.
        Text(
            text = viewModel.title.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = regular(textStyle_M)
        )

        // When detail is null, neither the spacer nor the text is emitted. Such a card is shorter
        // by 8 dp plus one line of text.
        viewModel.detail?.let {ad ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = ad,
                color = MaterialTheme.MAColors.deemphasized,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = regular(textStyle_XS)
            )
        }
    }
}
