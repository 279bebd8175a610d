/*
 * Renders the summary card of an ad detail screen: an optional horizontal photo pager with badges
 * and a page indicator, followed by an info column with title, price, location, banner and
 * parameter lists. NewDetailSummaryCard is the entry point and splits the state into the photo
 * part and the info part. Inside the pager, the current page is copied into a remembered int.
 * Click handling, the last-photo callback and the page indicator all read that same value. When
 * showSliderCTA is set, one extra page is appended after the photos; it reuses the last photo
 * under a dark overlay with two text lines and a buy button.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.composables.BannerImage
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailBannerViewModel
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailSummaryState

/**
 * Builds the closing slider page by stacking three layers in a Box: the photo, a 60% black scrim,
 * then a full-size column whose two text lines and button are spread evenly over the height. The
 * button forwards to onPhotoSliderCTAClick, which the pager's clickable wrapper also calls for
 * this page.
 */
@Composable
private fun NewDetailSummaryCTAItem(photo: String, onPhotoSliderCTAClick: () -> Unit) {
    Box {
        NewDetailSummaryPhotoItem(photo)
        // Declared after the photo so it is drawn above it, darkening the image behind the white
        // text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SolidColor(Color.Black.copy(alpha = 0.6f)))
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = string(com.alberio.imageslider.R.string.label_cta_first_line),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = bold(TextStyle_M)
            )
            Text(
                text = string(com.alberio.imageslider.R.string.label_cta_second_line),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = regular(TextStyle_M)
            )
            MAButton(
                modifier = Modifier.wrapContentSize(),
                value = R.string.detail_summary_buy_button.toTextValue(),
                icon = R.drawable.ic_deliver,
                style = MAButtonStyles.fullSecondary,
                onClick = { onPhotoSliderCTAClick() }
            )
        }
    }
}

/**
 * Loads the photo URL through Coil with a crossfade. A placeholder image shows while loading and a
 * broken-photo image shows on failure, and the result is cropped to fill the page.
 */
@Composable
private fun NewDetailSummaryPhotoItem(photo: String) {
    val model = ImageRequest.Builder(LocalContext.current)
        .data(photo)
        .crossfade(true)
        .build()
    val contentDescription =
        string(com.alberio.ui.carousel.R.string.carousel_accessibility_ad_photo)
    AsyncImage(
        modifier = Modifier.fillMaxSize(),
        model = model,
        contentDescription = contentDescription,
        placeholder = painterResource(com.alberio.components.ui.R.drawable.img_no_photo),
        error = painterResource(com.alberio.components.ui.R.drawable.img_broken_photo),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun NewDetailSummaryCard(
    state: NewDetailSummaryState,
    onAdPhotoItemClick: (Int) -> Unit,
    onPhotoSliderCTAClick: () -> Unit,
    onLastSliderPhotoView: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Without photos the whole pager section is skipped. This also keeps state.photos.last()
        // on the CTA page from running on an empty list.
        if (state.photoContainer.photos.isNotEmpty()) {
            NewDetailSummaryPhotoContainer(
                state = state.photoContainer,
                onAdPhotoItemClick = onAdPhotoItemClick,
                onPhotoSliderCTAClick = onPhotoSliderCTAClick,
                onLastSliderPhotoView = onLastSliderPhotoView
            )
        }
        NewDetailSummaryInfoContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
            state = state.infoContainer
        )
    }
}

@Composable
private fun NewDetailSummaryInfoContainer(
    modifier: Modifier = Modifier,
    state: NewDetailSummaryInfoContainerState
) {
    Column(
        modifier = modifier
    ) {
        NewDetailSummaryTitle(
            modifier = Modifier
                .fillMaxWidth(),
            state = state.title
        )
        // A null price removes both the price and its 4dp vertical padding.
        state.price?.let { price ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 4.dp)
            ) {
                NewDetailSummaryPrice(price)
            }
        }
        NewDetailSummaryLocation(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 6.dp, bottom = 8.dp),
            state = state.location
        )
        state.banner?.let { banner ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Only ImageBanner draws anything here; the two object banners leave the wrapping
                // column empty.
                when (banner) {
                    DetailBannerViewModel.QualavikBanner,
                    DetailBannerViewModel.PaymentAndDeliveryBanner -> {}
                    is DetailBannerViewModel.ImageBanner -> BannerImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        portraitImageUrl = banner.portraitBannerUrl,
                        landscapeImageUrl = banner.landscapeBannerUrl,
                        contentDescription = null,
                        href = banner.link
                    )
                }
            }
        }
        // An empty list skips the section entirely, so its 16dp padding does not appear either.
        if (state.mainExtras.isNotEmpty()) {
            NewDetailSummaryAdParams(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 16.dp),
                extras = state.mainExtras
            )
        }
        // Same rule as the main extras: an empty list leaves no section and no padding.
        if (state.reExtras.isNotEmpty()) {
            NewDetailSummaryReAdParams(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 16.dp),
                extras = state.reExtras
            )
        }
    }
}

@Composable
private fun NewDetailSummaryPhotoContainer(
    state: NewDetailSummaryPhotoContainerState,
    onAdPhotoItemClick: (Int) -> Unit,
    onPhotoSliderCTAClick: () -> Unit,
    onLastSliderPhotoView: () -> Unit
) {
    // Starts at 0, matching the pager's initial page, until the collector below reports the real
    // current page.
    val position = remember { mutableIntStateOf(0) }
    // The CTA adds exactly one page at the end, e.g. 5 photos with showSliderCTA give 6 pages, and
    // the CTA sits at index 5.
    val ctaCount = if (state.showSliderCTA) 1 else 0
    val totalItemCount = state.photos.size + ctaCount

    val pagerState = rememberPagerState(pageCount = { totalItemCount })

    // Keyed on pagerState, so one collector runs for the lifetime of that pager state and pushes
    // every currentPage change into position.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            position.intValue = page
        }
    }

    // Restarts whenever position changes, so the callback fires each time the user lands on the
    // last photo again. With 5 photos it fires at index 4 even when a CTA page follows. With a
    // single photo it fires at first composition, because 0 equals size - 1.
    LaunchedEffect(position.intValue) {
        val isLastPhotoView = position.intValue == state.photos.size - 1
        if (isLastPhotoView) {
            onLastSliderPhotoView()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp)
    ) {
        HorizontalPager(
            state = pagerState
        ) { page ->
            Box(
                modifier = Modifier
                    .clickable {
                        // Decides from position rather than the page lambda parameter. With 6
                        // pages including the CTA, a tap at position 5 calls the CTA callback, and
                        // a tap at position 2 passes the zero-based index 2.
                        if (state.showSliderCTA && position.intValue == totalItemCount - 1) {
                            onPhotoSliderCTAClick()
                        } else {
                            onAdPhotoItemClick(position.intValue)
                        }
                    }

            ) {
                // The index totalItemCount - 1 only reaches past the photos when showSliderCTA is
                // true. Otherwise every page is a valid index into state.photos.
                if (state.showSliderCTA && page == totalItemCount - 1) {
                    NewDetailSummaryCTAItem(state.photos.last(), onPhotoSliderCTAClick)
                } else {
                    NewDetailSummaryPhotoItem(state.photos[page])
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
        ) {
            // Declared after the pager in the same Box, so the badges are drawn over the top of
            // the photos.
            NewDetailSummaryBadges(state.badges)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, bottom = 12.dp)
                .align(Alignment.BottomStart)

        ) {
            // Shows a one-based position that counts the CTA page. For example, index 2 of 6 pages
            // is passed as position 3 and size 6.
            NewDetailSummaryPhotoBadges(
                position = position.intValue + 1,
                size = totalItemCount
            )
        }
    }
}
