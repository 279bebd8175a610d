/*
 * Loads one ad photo from the given string with Coil, crops it to fill its bounds and fades it in.
 * A no-photo image shows while loading and a broken-photo image if the request fails.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.ui.carousel.R as CarouselR

@Composable
fun DetailSummaryPhotoItem(photo: String) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photo)
            .crossfade(true)
            .build(),
        contentDescription = string(CarouselR.string.carousel_accessibility_ad_photo),
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(id = R.drawable.img_no_photo),
        error = painterResource(id = R.drawable.img_broken_photo),
        contentScale = ContentScale.Crop
    )
}
