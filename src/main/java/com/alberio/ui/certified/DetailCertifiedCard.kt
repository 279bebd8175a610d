/*
 * Builds the certified-brand card for a detail screen: a title above a clickable row holding a
 * certified icon, a label naming the brand in bold, and a chevron. DetailCertifiedCard passes the
 * padding and click handler to DetailCertifiedBanner through the modifier, and the banner only
 * lays out the row.
 */
package com.alberio.ui.certified

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium

@Composable
fun DetailCertifiedBanner(
    modifier: Modifier,
    certifiedName: String
) {
    Row(modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_certified_v2),
            contentDescription = stringResource(R.string.accessibility_certified_by_brand),
            modifier = Modifier.padding(end = 8.dp),
            tint = MaterialTheme.getMAColors().info
        )
        // The weight gives the label all the width left after both icons, so a long brand name
        // wraps instead of pushing the chevron out of the row.
        Text(
            text = getCertifiedText(certifiedName),
            modifier = Modifier.weight(1f),
            style = TextStyle_S
        )
        // The chevron is centered vertically so it stays level with a label that wraps over
        // several lines, while the leading icon keeps the row's default top alignment.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = stringResource(R.string.accessibility_certified_by_brand_more_info),
            modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().onSurface
        )
    }
}

@Composable
internal fun DetailCertifiedCard(
    certifiedName: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp, bottom = 8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The title takes a fixed palette color rather than a theme color, unlike the icon
            // tints in the banner.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 4.dp),
                text = stringResource(R.string.certified_card_title),
                color = colorResource(R.color.palette_greyl_1),
                style = medium(TextStyle_S)
            )
            // clickable comes before padding in the modifier chain, so the touch area and ripple
            // also cover the vertical padding.
            DetailCertifiedBanner(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
                certifiedName = certifiedName
            )
        }
    }
}

// The brand name is shown in bold inside the "certified by" label.
@Composable
private fun getCertifiedText(certifiedName: String): AnnotatedString =
    string(R.string.certified_label_certified_by, certifiedName).boldText(certifiedName)
