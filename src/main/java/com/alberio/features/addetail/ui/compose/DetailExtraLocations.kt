/*
 * Renders an ad's location section: a title, a subtitle carrying the location count, and the
 * locations laid out two per row with single-pin or double-pin icons. DetailExtraLocations works
 * out the count and hands DetailExtraLocationsContent the list plusAtStart builds from the extra
 * locations and the main location. The content splits that list into rows and, above four entries,
 * hides the rest behind a see-more/see-less button. Whether the list is expanded is held only
 * inside DetailExtraLocationsContent.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R as UiR
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.spanText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.secondOrNull
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailExtraLocationsState

/**
 * With CHUNK_SIZE of 2, the collapsed view is at most two full rows.
 */
private const val MAX_COLLAPSED = 4
private const val CHUNK_SIZE = 2

@Composable
fun DetailExtraLocations(
    state: DetailExtraLocationsState,
    onMoreInfoClick: () -> Unit
) {
    // The main location counts too, so three extra locations give a subtitle count of 4.
    val locationTotal = state.extraLocations.size + 1
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailExtraLocationsTitle(state.isThereMoreInfo(), string(state.title), onMoreInfoClick)

        // The extra 14dp gap is added only in the plain-text title branch, not in the more-info
        // branch.
        if (!state.isThereMoreInfo()) {
            Spacer(Modifier.height(14.dp))
        }

        DetailExtraLocationsSubTitle(locationTotal)

        Spacer(Modifier.height(16.dp))

        DetailExtraLocationsContent(state.extraLocations.plusAtStart(state.mainLocation))
    }
}

@Composable
@Suppress("LongMethod")
fun DetailExtraLocationsContent(
    locations: List<String>
) {
    // The remember has no key, so passing in a different list keeps the current expanded or
    // collapsed setting.
    var isExpanded by remember {
        mutableStateOf(false)
    }

    // Only the first MAX_COLLAPSED locations are shown until the list is expanded
    val filteredLocations = if (
        isExpanded || locations.size <= MAX_COLLAPSED
    ) {
        locations.chunked(CHUNK_SIZE)
    } else {
        // With six locations and the list collapsed, this gives rows [[1,2],[3,4]]. Expanded, the
        // last row [5,6] is added.
        locations.subList(0, MAX_COLLAPSED).chunked(CHUNK_SIZE)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked never yields an empty chunk, so first() always has an item. Only row 0 has
        // isFirst set, so only the very first location gets the single-pin icon.
        filteredLocations.forEachIndexed { index, items ->
            ExtraLocationPair(
                location = items.first().capitalized(),
                secondLocation = items.secondOrNull()?.capitalized(),
                isFirst = index == 0
            )
        }

        // The button appears only above four locations. With exactly four, everything is already
        // shown and there is nothing to toggle.
        if (locations.size > MAX_COLLAPSED) {
            SeeAllButton(isExpanded) { isExpanded = !isExpanded }
        }
    }
}

@Composable
fun DetailExtraLocationsTitle(
    isMoreInfo: Boolean,
    title: String,
    onMoreInfoClick: () -> Unit
) {
    // The more-info variant gets the click callback. The plain Text is marked as a heading for
    // accessibility.
    if (isMoreInfo) {
        DetailSectionTitleWithMoreInfo(title = title, onMoreInfoClick = onMoreInfoClick)
    } else {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .semantics {
                    heading()
                },
            text = title,
            style = medium(TextStyle_M)
        )
    }
}

@Composable
fun DetailExtraLocationsSubTitle(
    locationsCount: Int
) {
    // The same onSurface colour is used for the whole text and for the span, so the highlighted
    // part stands out only by its bold weight.
    val color = MaterialTheme.MAColors
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        text = string(
                id = R.string.detail_extra_locations_subtitle,
                locationsCount
            ).spanText(
            pieceOfSpannableText = string(
                id = R.string.detail_extra_locations_spannable_subtitle,
                locationsCount
            ),
            spanStyle = SpanStyle(
                color = color.onSurface,
                fontWeight = FontWeight.Bold
            )
        ),
        color = color.onSurface,
        style = medium(TextStyle_S)
    )
}

@Composable
private fun RowScope.Location(
    location: String,
    isFirst: Boolean
) {
    // Each Location takes weight 1f, so two entries split the row evenly. A lone entry takes the
    // whole row.
    Row(
        modifier = Modifier.weight(weight = 1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            painter = painterResource(
                id = if (isFirst) UiR.drawable.ic_poi24 else UiR.drawable.ic_poi_double24
            ),
            contentDescription = null,
            tint = MaterialTheme.MAColors.info
        )

        Spacer(Modifier.width(10.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = location,
            style = regular(TextStyle_M),
        )
    }
}

@Composable
private fun ExtraLocationPair(
    location: String,
    secondLocation: String?,
    isFirst: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Location(
            location = location,
            isFirst = isFirst
        )

        // With an odd count, the final row has no second entry. For example, five locations leave
        // [5] alone in the last row.
        if (secondLocation != null) {
            Location(
                location = secondLocation,
                isFirst = false
            )
        }
    }
}

@Composable
private fun SeeAllButton(
    isExpanded: Boolean,
    toggleExpanded: () -> Unit
) {
    // The label says see more while collapsed and see less while expanded. The click only flips
    // the state owned by DetailExtraLocationsContent.
    MAButton(
        text = stringResource(
            id =
            if (!isExpanded) {
                R.string.detail_extra_locations_see_more_label
            } else {
                R.string.detail_extra_locations_see_less_label
            }
        ),
        style = MAButtonStyles.flatPrimary,
        onClick = toggleExpanded
    )
}
