/*
 * Builds a card from one DetailSummaryItemViewModel: a 240 dp photo area above a column of ad
 * details. DetailSummaryCard passes the model and its click callbacks down to two private
 * containers. The photo container hosts the View-based ImageSlider through AndroidView and draws
 * badges over it. The info container stacks title and insights, price, time and location, then
 * optional extras and an optional banner. Nothing here holds state, so each recomposition redraws
 * everything from the model.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alberio.components.ui.composables.BannerImage
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.viewmodel.DetailBannerViewModel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel
import com.alberio.ui.ImageSlider

@Composable
fun DetailSummaryCard(
    itemViewModel: DetailSummaryItemViewModel,
    onAdPhotoItemClick: (index: Int) -> Unit,
    onPhotoSliderCTAClick: () -> Unit,
    onLastSliderPhotoView: () -> Unit,
    onTimesSeenClick: () -> Unit,
    onTimesFavoritedClick: () -> Unit,
    onBannerClick: (() -> Unit)?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        elevation = 4.dp
    ) {
        // MATheme wraps only the card's content, so the Card's own shape comes from the
        // MaterialTheme in effect outside it.
        MATheme {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Column order puts the photos above the info section.
                DetailSummaryPhotoContainer(
                    model = itemViewModel,
                    onAdPhotoItemClick = onAdPhotoItemClick,
                    onPhotoSliderCTAClick = onPhotoSliderCTAClick,
                    onLastSliderPhotoView = onLastSliderPhotoView
                )
                DetailSummaryInfoContainer(
                    itemViewModel,
                    onTimesSeenClick,
                    onTimesFavoritedClick,
                    onBannerClick
                )
            }
        }
    }
}

@Composable
private fun DetailSummaryPhotoContainer(
    model: DetailSummaryItemViewModel,
    onAdPhotoItemClick: (index: Int) -> Unit,
    onPhotoSliderCTAClick: () -> Unit,
    onLastSliderPhotoView: () -> Unit
) {
    // Box draws its children in order, so the badge layer declared second lands on top of the
    // slider.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp)
    ) {
        // The factory runs once, when the view is created, and wires the callbacks at that point.
        // The update block then pushes the photos and CTA flag, and it runs again on
        // recomposition, so a changed model reaches the existing slider.
        AndroidView(factory = { context ->
            ImageSlider(context, null).withArguments(
                onItemClick = onAdPhotoItemClick,
                onCTAClick = onPhotoSliderCTAClick,
                onLastSliderPhotoView = onLastSliderPhotoView
            )
        },
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp),
            update = {
                it.setPhotos(model.photos, model.showSliderCTA)
            }
        )
        // fillMaxSize takes the parent's 240 dp height, and the 8 dp padding keeps the badges off
        // the photo edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
        ) {
            DetailSummaryBadges(model)
        }
    }
}

@Composable
private fun DetailSummaryInfoContainer(
    model: DetailSummaryItemViewModel,
    onTimesSeenClick: () -> Unit,
    onTimesFavoritedClick: () -> Unit,
    onBannerClick: (() -> Unit)?
) {
    // wrapContentHeight(Alignment.Top) pins the content to the top if the column gets more height
    // than it needs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        DetailSummaryTitleAndInsights(
            itemViewModel = model,
            onTimesSeenClick = onTimesSeenClick,
            onTimesFavoritedClick = onTimesFavoritedClick
        )

        DetailSummaryPriceRow(
            itemViewModel = model
        )

        DetailSummaryTimeAndLocation(model)

        // The spacer sits inside the check, so an empty extras list leaves no 12 dp gap.
        if (model.mainAdExtras.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            DetailSummaryAdParams(
                mainAdExtras = model.mainAdExtras
            )
        }

        // A null banner skips both the spacer and the banner.
        model.banner?.let { banner ->
            Spacer(modifier = Modifier.height(16.dp))
            when (banner) {
                // The two object banners differ only in isMoreInfoVisible, and both receive
                // onBannerClick, which may be null.
                DetailBannerViewModel.QualavikBanner ->
                    DetailSummaryBanner(
                        isMoreInfoVisible = false,
                        onCLickAction = onBannerClick
                    )

                DetailBannerViewModel.PaymentAndDeliveryBanner ->
                    DetailSummaryBanner(
                        isMoreInfoVisible = true,
                        onCLickAction = onBannerClick
                    )

                is DetailBannerViewModel.ImageBanner ->
                    BannerImage(
                        modifier = Modifier.fillMaxWidth(),
                        portraitImageUrl = banner.portraitBannerUrl,
                        landscapeImageUrl = banner.landscapeBannerUrl,
                        contentDescription = null,
                        href = banner.link
                    )
            }
        }
    }
}
