/*
 * Draws a full-width certified card: a title row with a tappable info icon on top, then a row that
 * pairs a tinted certified icon with the given name. NewDetailCertifiedCard takes the name and a
 * click callback, resolves the title from a string resource itself, and passes the callback down
 * to the title row. Tapping the trailing icon box runs the callback.
 */
package com.alberio.ui.certified

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

@Composable
fun NewDetailCertifiedCard(certifiedName: String, onMoreInfoClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Callers pick only the name and the tap action, because the title text is fixed here by
        // resource.
        NewDetailCertifiedCardTitle(
            title = string(R.string.new_certified_card_title),
            onMoreInfoClick = onMoreInfoClick
        )

        NewDetailCertifiedCardContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            certifiedName = certifiedName
        )
    }
}

@Composable
fun NewDetailCertifiedCardContent(
    modifier: Modifier = Modifier,
    certifiedName: String
) {

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // This icon carries the accessibility description, so the certified badge has a spoken
        // label next to the name.
        Icon(
            painter = painterResource(R.drawable.ic_certified_v2),
            contentDescription = stringResource(R.string.accessibility_certified_by_brand),
            tint = MaterialTheme.MAColors.info
        )
        // Inside the Row, fillMaxWidth takes whatever width is left after the icon. With no
        // maxLines set, long names wrap onto more lines.
        Text(
            text = certifiedName,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp),
            style = TextStyle_M.regular()
        )
    }

}

@Composable
fun NewDetailCertifiedCardTitle(modifier: Modifier = Modifier, title: String, onMoreInfoClick: () -> Unit) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the title fills all width the fixed 48dp box leaves. One line with an
        // ellipsis keeps the row one line tall.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = TextStyle_M.medium(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // Padding comes before clickable, so the tappable area is the 44 by 48dp region inside the
        // end padding.
        Box(
            modifier = Modifier
                .size(48.dp)
                .padding(end = 4.dp)
                .clickable { onMoreInfoClick.invoke() }
        ) {
            // The 24dp icon sits centered in the larger tap area.
            Icon(
                painter = painterResource(com.alberio.components.ui.R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = MaterialTheme.MAColors.onSurfaceLowEmphasis
            )
        }
    }
}
