/*
 * Shows a list of locations: a title, a subtitle with the location count, and the locations two
 * per row. NewDetailExtraLocations puts state.mainLocation at the front of state.extraLocations
 * and passes that list to NewDetailExtraLocationsContent. The content splits the list into pairs,
 * and each pair becomes an ExtraLocationPair made of Location cells. The only state is a local
 * expanded flag in NewDetailExtraLocationsContent. While it is false and there are more than
 * MAX_COLLAPSED locations, only the first ones are shown and a toggle button appears.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R as UiR
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.spanText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.secondOrNull
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailExtraLocationsState

/**
 * Number of locations per row; every chunk handed to ExtraLocationPair has this many items or
 * fewer.
 */
private const val CHUNK_SIZE = 2
/**
 * Number of locations shown while collapsed; with CHUNK_SIZE 2 this gives two rows.
 */
private const val MAX_COLLAPSED = 4

@Composable
fun NewDetailExtraLocations(
    state: NewDetailExtraLocationsState,
    onMoreInfoClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        Arrangement.Top
    ) {
        NewDetailExtraLocationsTitle(
            state.isThereMoreInfo,
            state.title.string(),
            onMoreInfoClick
        )

        // The extra gap is added only when the plain text title is used; the more-info title gets
        // none.
        if (!state.isThereMoreInfo) {
            Spacer(Modifier.height(14.dp))
        }
        // The +1 counts state.mainLocation, which is also added to the list below, so the subtitle
        // count matches the rows shown. For example, 3 extra locations give 4.
        val numberOfExtraLocations = state.extraLocations.size.plus(1)
        NewDetailExtraLocationsSubTitle(numberOfExtraLocations)
        Spacer(Modifier.height(16.dp))
        NewDetailExtraLocationsContent(
            state.extraLocations.plusAtStart(
                state.mainLocation
            )
        )
    }
}

@Composable
fun NewDetailExtraLocationsContent(locations: List<String>) {
    // Held with remember but not rememberSaveable, so it keeps its value across recompositions but
    // goes back to collapsed when this leaves the composition or the configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // Collapsed: only the first MAX_COLLAPSED locations, shown in pairs
    val chunkedLocations =
        if (!expanded && locations.size > MAX_COLLAPSED) {
            // Example: 7 locations collapsed gives [[a,b],[c,d]]; expanded gives
            // [[a,b],[c,d],[e,f],[g]]. With 4 or fewer, both branches give the same rows.
            locations.subList(0, MAX_COLLAPSED).chunked(CHUNK_SIZE)
        } else {
            locations.chunked(CHUNK_SIZE)
        }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // chunked never makes an empty chunk, so first() is safe; only the last chunk can hold a
        // single item, which is why the second uses secondOrNull. An empty list draws no rows.
        chunkedLocations.forEachIndexed { index, locs ->
            ExtraLocationPair(
                locs.first().capitalized(),
                locs.secondOrNull()?.capitalized(),
                index == 0
            )
        }

        // The toggle appears only when the collapsed view hides something. With exactly
        // MAX_COLLAPSED locations there is no button. Each click flips expanded, which recomputes
        // chunkedLocations.
        if (locations.size > MAX_COLLAPSED) {
            SeeAllButton(expanded) { expanded = !expanded }
        }
    }
}

@Composable
private fun ExtraLocationPair(
    firstLocation: String,
    locationSecond: String?,
    isFirstPair: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the first cell of the first row gets isFirstPair = true. The second cell is always
        // passed false, so every other location gets the double icon.
        Location(firstLocation, isFirstPair)
        locationSecond?.let {
            Location(it, false)
        }
    }
}

/**
 * Written as a RowScope extension so weight(1f) can share the parent row's width. Two cells split
 * it evenly, and a lone cell takes the whole row.
 */
@Composable
private fun RowScope.Location(
    name: String,
    isFirstPair: Boolean,
) {
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(
                id = if (isFirstPair) {
                    UiR.drawable.ic_poi24
                } else {
                    UiR.drawable.ic_poi_double24
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.getMAColors().info
        )
        Spacer(Modifier.width(10.dp))
        Text(
            name,
            modifier = Modifier.fillMaxWidth(),
            style = regular(getTextStyle_M())
        )
    }
}

@Composable
private fun SeeAllButton(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    MAButton(
        text =
        if (isExpanded) {
            stringResource(R.string.new_detail_extra_locations_see_less_label)
        } else {
            stringResource(R.string.new_detail_extra_locations_see_more_label)
        },
        style = MAButtonStyles.ghostPrimary,
        onClick = onClick
    )
}

@Composable
fun NewDetailExtraLocationsTitle(
    isThereMoreInfo: Boolean,
    title: String,
    onMoreInfoClick: () -> Unit
) {
    // With more info, the title is drawn by NewDetailSectionTitleWithMoreInfo, which gets
    // onMoreInfoClick. Otherwise it is plain text and the callback is not used.
    if (isThereMoreInfo) {
        NewDetailSectionTitleWithMoreInfo(title = title, onMoreInfoClick = onMoreInfoClick)
    } else {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
            style = medium(getTextStyle_M())
        )
    }
}

@Composable
fun NewDetailExtraLocationsSubTitle(size: Int) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        text = string(R.string.new_detail_extra_locations_subtitle, size).spanText(
            string(R.string.new_detail_extra_locations_spannable_subtitle, size),
            SpanStyle(
                color = MaterialTheme.getMAColors().onSurface,
                fontWeight = FontWeight.Bold
            )
        ),
        style = medium(getTextStyle_S()),
        color = MaterialTheme.getMAColors().onSurfaceLowEmphasis
    )
}
