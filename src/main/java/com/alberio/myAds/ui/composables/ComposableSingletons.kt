/*
 * Draws an ad-quality spotlight banner: a centered banner image, then a row with a bullhorn icon
 * beside a bold title and a regular-weight body text. The preview function renders
 * MyAdsAdQualitySpotlight for the IDE. bannerContent emits its two Rows with no wrapping
 * container, so the caller's layout scope decides how they are placed relative to each other.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S

/**
 * Renders MyAdsAdQualitySpotlight in the IDE preview, passing an empty trailing lambda.
 */
@Preview
@Composable
fun spotlightPreview(){
    MyAdsAdQualitySpotlight {}
}

/**
 * The two Rows are siblings with no parent here, so they stack only when called inside a
 * Column-like scope; in a Box they would overlap.
 */
@Composable
internal fun bannerContent() {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        ) {
        // Arrangement.Center inside a full-width Row keeps the image horizontally centered
        // whatever its width.
        MAImage(
            model = R.drawable.ad_quality_spotlight_banner,
        )
    }
    // The 8dp top padding separates the text block from the image, and Arrangement.Start pins the
    // icon to the left edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it; its 16dp start padding matches the column's horizontal padding.
        Icon(
            modifier = Modifier.padding(start = 16.dp),
            painter = painterResource(id = R.drawable.ic_bullhorn),
            contentDescription = null,
        )
        // The 16dp horizontal padding leaves a gap after the icon and the same margin on the right
        // edge.
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both texts take onSurface from the app theme and share textStyle_S, differing only
            // in weight.
            Text(
                text = stringResource(R.string.ad_quality_spotlight_title),
                color = MaterialTheme.getMAColors().onSurface,
                textAlign = TextAlign.Start,
                style = bold(textStyle_S),
            )
            // Spaced 8dp below the title.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.ad_quality_spotlight_text),
                color = MaterialTheme.getMAColors().onSurface,
                textAlign = TextAlign.Start,
                style = regular(textStyle_S),
            )
        }
    }
}
