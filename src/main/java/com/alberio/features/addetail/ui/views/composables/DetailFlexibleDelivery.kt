/*
 * Builds a detail-screen section for flexible delivery: a clickable title row with a chevron, a
 * fixed subtitle, and a grid of location names laid out two per row. DetailFlexibleDelivery
 * combines the main location with the extras through plusAtStart and hands the list to
 * LocationsRow. LocationsRow splits that list into pairs, and each pair becomes a row of
 * equal-width Location cells. The caller's onClick is attached only to the title row.
 */
package com.alberio.features.addetail.ui.views.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.secondOrNull
import com.alberio.features.addetail.R

@Composable
fun DetailFlexibleDelivery(
    mainLocation: String,
    extraLocations: List<String>,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        TitleRow(onClick)
        FlexibleDeliverySubtitleRow()
        // The icon choice in LocationsRow depends on order, so whichever entry plusAtStart places
        // first is the one shown with the single-pin icon.
        LocationsRow(extraLocations.plusAtStart(mainLocation))
    }
}

@Composable
private fun ExtraLocationPair(
    firstLocation: String,
    secondLocation: String?,
    isFirst: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Location(name = firstLocation, isFirst = isFirst)
        // A pair without a second entry draws one weighted cell, which then takes the whole row
        // width instead of half.
        secondLocation?.let {
            Location(name = it, isFirst = false)
        }
    }
}

@Composable
fun FlexibleDeliverySubtitleRow() {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = R.string.detail_flexible_delivery_subtitle),
            color = MaterialTheme.colors.onSurface,
            style = getTextStyle_M(),
        )
    }
}

@Composable
private fun RowScope.Location(name: String, isFirst: Boolean) {
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = if (isFirst) R.drawable.ic_poi else R.drawable.ic_poi_double),
            contentDescription = null,
            modifier = Modifier
                .size(21.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().info,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Within the weighted cell, the text fills the width left after the 21dp icon and the 8dp
        // spacer.
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.getMAColors().onSurface,
            style = getTextStyle_S(),
        )
    }
}

@Composable
private fun LocationsRow(locations: List<String>) {
    // chunked never yields an empty chunk, so first() below does not throw. For example, five
    // locations give [[a,b],[c,d],[e]], and the last chunk's secondOrNull is null. An empty list
    // gives no rows, leaving only the padding.
    val pairs = locations.chunked(2)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        pairs.forEachIndexed { index, locations ->
            val firstLocation = locations.first().capitalized()
            val secondLocation = locations.secondOrNull()?.capitalized()
            ExtraLocationPair(
                firstLocation = firstLocation,
                secondLocation = secondLocation,
                isFirst = index == 0
            )
        }
    }
}

@Composable
private fun TitleRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.detail_flexible_delivery),
            color = MaterialTheme.getMAColors().onSurface,
            style = getTextStyle_M().medium()
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null
        )
    }
}
