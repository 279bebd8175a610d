/*
 * Renders one ad as a fixed-width carousel card. The card shows a cropped photo with an optional
 * favourite toggle over it, followed by price, title and detail text. NewAdCarouselCard reads
 * fields from AdCarouselItemViewModel and its adCardViewModel and passes them down. A tap on the
 * card body sends the whole view model to onClick, while a tap on the favourite button sends only
 * the item's id to onClickFavorite. The image section either shows the favourite flag exactly as
 * the caller passed it (stateless) or keeps its own remembered copy, which it flips before
 * notifying the caller.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.R as CarouselR

@Composable
fun NewAdCarouselCard(
    viewModel: AdCarouselItemViewModel,
    onClick: (AdCarouselItemViewModel) -> Unit,
    onClickFavorite: (String) -> Unit
) {
    // The width is set before the padding in the Card modifier, so the padding falls inside these
    // 162 dp and leaves a card surface 146 dp wide.
    val adCardWidth = 162.dp
    val adCardShape = RoundedCornerShape(8.dp)

    Card(
        modifier = Modifier
            .width(adCardWidth)
            .wrapContentHeight()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = adCardShape,
        elevation = 2.dp
    ) {
        // The click handler sits on the Column inside the Card, so the whole body is tappable. The
        // favourite button's own clickable is nested deeper and consumes its taps, so those taps
        // do not also fire onClick.
        Column(
            modifier = Modifier.clickable { onClick(viewModel) },
            verticalArrangement = Arrangement.Top
        ) {
            NewAdCarouselCardImage(
                imageUrl = viewModel.adCardViewModel.photo,
                showFavoriteButton = viewModel.adCardViewModel.adInfo.showFavoriteButton,
                isStartingFavorite = viewModel.adCardViewModel.adInfo.isFavorite,
                isStateless = viewModel.adCardViewModel.adInfo.isStateless,
                onFavoriteClick = {
                    onClickFavorite(viewModel.id)
                }
            )
            NewAdCarouselCardInfo(viewModel.adCardViewModel.adInfo)
        }
    }
}

@Composable
fun NewAdCarouselCardImage(
    imageUrl: String?,
    showFavoriteButton: Boolean,
    isStartingFavorite: Boolean,
    isStateless: Boolean,
    onFavoriteClick: () -> Unit
) {
    // The remember call has no key, so this value is seeded once from isStartingFavorite. Later
    // changes to that argument do not reset it while this composable stays in composition. In
    // stateless mode the value is never read.
    var isFavorite by remember { mutableStateOf(isStartingFavorite) }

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
            )
    ) {
        // A placeholder is shown while the image loads and an error drawable if loading fails.
        // Crop scales the image to fill the 130 dp box and cuts off whatever overflows.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = string(CarouselR.string.carousel_accessibility_ad_photo),
            modifier = Modifier
                .fillMaxSize(),
            placeholder = painterResource(R.drawable.img_no_photo),
            error = painterResource(R.drawable.img_broken_photo),
            contentScale = ContentScale.Crop
        )

        if (showFavoriteButton) {
            FavoriteIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                isFavorite = if (isStateless) isStartingFavorite else isFavorite,
                onClick = {
                    if (isStateless) {
                        onFavoriteClick()
                    } else {
                        isFavorite = !isFavorite
                        onFavoriteClick()
                    }
                }
            )
        }
    }
}

@Composable
fun NewAdCarouselCardInfo(
    viewModel: AdCardInfoViewModel
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // When the price is visible but null, the 28 dp column is still laid out empty, so the
        // title's position does not depend on whether a price string exists.
        if (viewModel.shouldPriceBeVisible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp),
                verticalArrangement = Arrangement.Top
            ) {
                viewModel.price?.let {
                    Text(
                        text = it.uppercase(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = bold(TextStyle_XL)
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }
        }

        // The line limit and minimum height switch together. With a price the title gets 2 lines
        // and 40 dp; without one it gets 3 lines and 60 dp.
        val maxLines = if (viewModel.shouldPriceBeVisible) 2 else 3
        Text(
            text = viewModel.title.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (viewModel.shouldPriceBeVisible) 40.dp else 60.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = regular(TextStyle_M)
        )

        // The spacer is added only together with a non-null detail, so a missing detail leaves no
        // trailing gap. The detail is limited to one low-emphasis line.
        viewModel.detail?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = it,
                color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = regular(TextStyle_XS)
            )
        }
    }
}

@Composable
private fun FavoriteIconButton(
    modifier: Modifier,
    isFavorite: Boolean,
    onClick: () -> Unit
) {
    val iconSize = 24.dp
    // The interaction source is remembered so that the ripple state survives recomposition of the
    // button.
    val interactionSource = remember { MutableInteractionSource() }
    // The false argument makes the ripple unbounded, so it can spread beyond the small circular
    // background.
    val indication = ripple(false, color = MaterialTheme.getMAColors().primary)

    // Clickable comes before padding, so the 8 dp padding counts as touch area. The target is 40
    // dp square around a 24 dp translucent white circle.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                onClick = onClick
            )
            .padding(8.dp)
            .size(iconSize)
            .background(Color.White.copy(alpha = 0.85f), shape = CircleShape)
    ) {
        // The icon and its accessibility text are chosen from the same flag, so the description
        // names the action a tap would perform. The 4 dp inner padding draws the icon 16 dp inside
        // the 24 dp circle.
        Icon(
            painter = painterResource(
                if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite
            ),
            contentDescription = stringResource(
                if (isFavorite) {
                    CarouselR.string.ad_card_accessibility_remove_ad_from_favorites
                } else {
                    CarouselR.string.ad_card_accessibility_add_ad_to_favorites
                }
            ),
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            tint = MaterialTheme.getMAColors().primary
        )
    }
}
