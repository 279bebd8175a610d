/*
 * The shipping section of the new detail screen (NewDetailMAEShippingView) and the section pieces
 * the detail cards share: a heading row with a more-info button, an icon row and the info icon.
 */
package com.alberio.features.addetail.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.addetail.R

@Composable
fun NewDetailMAEShippingCard(onMoreInfoClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        NewDetailSectionTitleWithMoreInfo(
            title = string(R.string.label_mae_shipping_title),
            onMoreInfoClick = onMoreInfoClick,
        )
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
            Text(text = string(R.string.label_mae_shipping_time_info), style = regular(textStyle_M))
            Spacer(modifier = Modifier.size(12.dp))
            DetailSectionRowItemWithIcon(R.drawable.ic_post_office, R.string.label_mae_shipping_post_info)
            Spacer(modifier = Modifier.size(10.dp))
            DetailSectionRowItemWithIcon(R.drawable.ic_address, R.string.label_mae_shipping_home_info)
        }
    }
}

@Composable
fun NewDetailSectionTitleWithMoreInfo(
    modifier: Modifier = Modifier,
    title: String,
    onMoreInfoClick: () -> Unit,
) = DetailSectionTitleWithMoreInfo(modifier = modifier, title = title, onMoreInfoClick = onMoreInfoClick)

@Composable
internal fun DetailSectionRowItemWithIcon(@DrawableRes icon: Int, @StringRes text: Int) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(text), style = regular(textStyle_M))
    }
}

@Composable
internal fun shippingInfoIcon() {
    Icon(painter = painterResource(R.drawable.ic_info), contentDescription = string(R.string.label_mae_shipping_title))
}
