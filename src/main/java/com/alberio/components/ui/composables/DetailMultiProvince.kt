/*
 * Renders a section that lists selected provinces. It shows an optional title, an HTML subtitle
 * carrying the province count, then either a single all-provinces row or a two-column list of
 * locations, and an optional description. DetailMultiProvince counts mainLocation plus
 * extraLocations, hides the title and description for basic users, and picks between Country and
 * LocationsRow. LocationsRow holds the only state, an expanded flag that SeeAllRow toggles to
 * switch between the first six locations and all of them. Each list row comes from
 * ExtraLocationPair, which lays out one or two equally weighted Location cells.
 */
package com.alberio.components.ui.composables

import android.widget.TextView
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.secondOrNull

/**
 * Number of locations shown while collapsed. With chunkSize 2 this gives three rows of two.
 */
private const val maxCollapsed = 6
/**
 * Adds mainLocation to the count, since only extraLocations are counted by size.
 */
private const val additionalProvince = 1
/**
 * Only an exact match with this count swaps the location list for the Country row.
 */
private const val maxProvinces = 52
/**
 * Locations per row in LocationsRow.
 */
private const val chunkSize = 2

@Composable
fun DetailMultiProvince(
    isBasicUser: Boolean,
    mainLocation: String,
    extraLocations: List<String>
) {
    // For example, 3 extraLocations give a count of 4, which is shown in the subtitle.
    val selectedProvincesCount = extraLocations.size + additionalProvince
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Basic users get no title or description, only the subtitle and the locations.
        if (!isBasicUser) {
            TitleRow()
        }
        MultiProvinceSubtitleRow(
            isBasicUser = isBasicUser,
            selectedProvincesCount = selectedProvincesCount
        )
        // For example, 51 extraLocations plus mainLocation gives 52, so only the all-provinces row
        // is drawn. Any other count draws the list, which starts from mainLocation together with
        // extraLocations through plusAtStart.
        if (selectedProvincesCount == maxProvinces)
            Country()
        else
            LocationsRow(
                locations = extraLocations.plusAtStart(mainLocation)
            )
        if (!isBasicUser) MultiProvinceDescriptionRow()
    }
}

@Composable
private fun TitleRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_poi_double),
            contentDescription = null,
            modifier = Modifier
                .size(21.dp, 21.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().info
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.detail_multi_province),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = MaterialTheme.getMAColors().onSurface,
            style = TextStyle_M.medium()
        )
    }
}

@Composable
fun MultiProvinceSubtitleRow(
    isBasicUser: Boolean,
    selectedProvincesCount: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // The resource is chosen by user type and formatted with the count. The resulting string
        // is parsed as HTML by HtmlText, so markup in the resource is rendered.
        HtmlText(
            string(
                if (isBasicUser) R.string.detail_multi_province_basic_subtitle
                else R.string.detail_multi_province_subtitle,
                selectedProvincesCount
            )
        )
    }
}

@Composable
private fun LocationsRow(
    locations: List<String>,
) {
    // remember keeps the flag across recompositions only. A new composition of this row starts
    // collapsed again.
    var expanded by remember { mutableStateOf(false) }
    val isCollapsible = locations.size > maxCollapsed
    // Locations are shown two per row
    val chunkedData = if (!expanded && isCollapsible) {
        // This branch runs only when there are more than six locations, so subList(0, 6) stays in
        // range. For example, 9 locations give 3 rows collapsed and 5 rows expanded, the last row
        // holding one.
        locations.subList(0, maxCollapsed).chunked(chunkSize)
    } else locations.chunked(chunkSize)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // chunked never yields an empty chunk, so first() has an element. An empty list produces
        // no rows.
        chunkedData.forEachIndexed { index, location ->
            val firstLocation = location.first().capitalized()
            val secondLocation = location.secondOrNull()?.capitalized()
            // Only the first location of the first row gets the single-pin icon. Every other
            // location, including the second one in that row, gets the double-pin icon.
            val isFirst = index == 0
            ExtraLocationPair(
                firstLocation = firstLocation,
                secondLocation = secondLocation,
                isFirst = isFirst
            )
        }
        // The toggle appears only when there is something to hide, meaning more than six
        // locations.
        if (isCollapsible) {
            SeeAllRow(expanded) {
                expanded = !expanded
            }
        }
    }
}


@Composable
private fun Country() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_poi),
            contentDescription = null,
            modifier = Modifier
                .size(21.dp, 21.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().info
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.detail_multi_province_all_provinces),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
            style = TextStyle_S
        )
    }
}

/**
 * One row of the two-column list. The second cell is omitted when the chunk holds one location.
 */
@Composable
private fun ExtraLocationPair(
    firstLocation: String,
    secondLocation: String?,
    isFirst: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Location(firstLocation, isFirst)
        secondLocation?.let {
            Location(secondLocation, false)
        }
    }
}

/**
 * weight(1f) splits the parent row evenly between two cells. A lone cell takes the whole row.
 */
@Composable
private fun RowScope.Location(
    name: String,
    isFirst: Boolean
) {
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start
    ) {
        // isFirst selects the pin drawable. The size and tint are the same for both icons.
        Icon(
            painter = painterResource(
                id = if (isFirst) R.drawable.ic_poi
                else R.drawable.ic_poi_double
            ),
            contentDescription = null,
            modifier = Modifier
                .size(21.dp, 21.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().info
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = name,
            modifier = Modifier.Companion.fillMaxWidth(),
            color = MaterialTheme.getMAColors().onSurface,
            style = TextStyle_S
        )
    }
}

@Composable
fun MultiProvinceDescriptionRow() {
    Row(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 16.dp
        ),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.detail_multi_province_description),
            color = MaterialTheme.colors.onSurface,
            style = TextStyle_M
        )
    }
}

/**
 * Receives LocationsRow's expanded flag. When it is false the label invites the user to see all,
 * and when it is true the label offers to see less. A click flips the flag, which recomposes the
 * list.
 */
@Composable
private fun SeeAllRow(
    isCollapsed: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(
                if (!isCollapsed) R.string.detail_multi_province_see_all
                else R.string.detail_multi_province_see_less
            ),
            color = MaterialTheme.getMAColors().primarySurface,
            style = TextStyle_M.medium()
        )
    }
}

@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier) {
    // factory builds the TextView once. update re-runs on recomposition and reparses html in
    // compact mode, which keeps block elements close together.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    )
}
