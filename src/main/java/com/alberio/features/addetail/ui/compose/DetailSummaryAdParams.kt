/*
 * Renders an ad's extra attributes as a titled grid with two cells per row. DetailSummaryAdParams
 * takes mixed AdExtraState items and passes each to DetailSummaryAdParam, which picks a text cell
 * or an icon cell by subtype. DetailSummaryReAdParams takes only icon extras and draws them as
 * icon-plus-label cells inside a rounded container. Both derive the row count from
 * MAX_NUMBER_AD_PARAMS_ROW, take each row's items from a chunk of that size, and drop the bottom
 * padding on the last row. Names are capitalized before display.
 */
package com.alberio.features.addetail.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MAShapes
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.capitalized
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdExtraState

import kotlin.math.ceil

/**
 * Kept as a Double so the row-count division is floating-point and ceil can round up. For example,
 * 5 extras / 2.0 = 2.5 gives 3 rows, where integer division would give 2 and leave out the fifth
 * extra. Callers convert it with toInt() for chunked.
 */
private const val MAX_NUMBER_AD_PARAMS_ROW = 2.0

/**
 * Icon cell: a bold name above a 24dp image from a drawable resource id. The label styling matches
 * the text cell so both kinds of cell look alike side by side.
 */
@Composable
private fun DetailSummaryAdIconParam(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes valueIcon: Int,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.MAColors.onSurface,
            style = bold(textStyle_XS),
        )
        Spacer(Modifier.height(4.dp))
        MAImage(
            modifier = Modifier.size(24.dp),
            model = valueIcon,
            null,
        )
    }
}

@Composable
private fun DetailSummaryAdParam(
    modifier: Modifier = Modifier,
    adExtra: AdExtraState,
) {
    // Chooses the cell kind by subtype. Both branches add fillMaxWidth to the incoming modifier,
    // so the width is set by the weight that the caller puts on that modifier.
    when (adExtra) {
        is AdExtraState.TextAdExtra ->
            DetailSummaryAdTextParam(
                modifier = modifier.fillMaxWidth(),
                name = adExtra.extraName.capitalized(),
                value = adExtra.extraValue.capitalized(),
            )
        is AdExtraState.IconAdExtra ->
            DetailSummaryAdIconParam(
                modifier = modifier.fillMaxWidth(),
                name = adExtra.extraName.capitalized(),
                valueIcon = adExtra.extraValueResId,
            )
    }
}

@Composable
fun DetailSummaryAdParams(
    modifier: Modifier = Modifier,
    extras: List<AdExtraState>,
) {
    // Params are laid out two per row
    val numberRows =
        ceil(extras.size / MAX_NUMBER_AD_PARAMS_ROW).toInt()
    Column(modifier = modifier) {
        Text(
            text = string(R.string.detail_label_details_title),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 4.dp)
                .semantics { heading() },
            style = medium(textStyle_M),
        )
        // When the list is empty, numberRows is 0 and the range 1..0 is empty, so only the title
        // is drawn.
        for (rowsIndex in 1..numberRows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rows are numbered from 1, so the chunk index is rowsIndex - 1. With 5 extras the
                // chunks are [a,b], [c,d], [e], and the third row holds a single cell. The whole
                // list is chunked again on every row.
                val extrasForRows = extras.chunked(MAX_NUMBER_AD_PARAMS_ROW.toInt()).elementAt(rowsIndex - 1)
                for (adExtra in extrasForRows) {
                    // weight(0.5f) gives each cell half the row even when the row holds only one
                    // cell, so a lone last item stays in the left column and does not stretch.
                    // Bottom padding is 4dp between rows and 0dp after the final row.
                    DetailSummaryAdParam(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = if (rowsIndex == numberRows) 0.dp else 4.dp)
                            .weight(0.5f),
                        adExtra = adExtra,
                    )
                }
            }
        }
    }
}

/**
 * Text cell. heightIn(min = 24dp) on the value matches the icon cell's 24dp image, so text and
 * icon cells in the same row keep their values at least the same height.
 */
@Composable
private fun DetailSummaryAdTextParam(
    modifier: Modifier = Modifier,
    name: String,
    value: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.MAColors.onSurface,
            style = bold(textStyle_XS),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 24.dp),
            style = regular(textStyle_M),
        )
    }
}

/**
 * Uses the same rounding-up row math as DetailSummaryAdParams. The list type allows only icon
 * extras, so no subtype dispatch is needed and every cell is an icon-plus-label pair.
 */
@Composable
fun DetailSummaryReAdParams(
    modifier: Modifier = Modifier,
    extras: List<AdExtraState.IconAdExtra>,
) {
    // Params are laid out two per row
    val numberRows =
        ceil(extras.size / MAX_NUMBER_AD_PARAMS_ROW).toInt()
    Column(modifier = modifier) {
        Text(
            text = string(R.string.detail_label_re_extras_title),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 12.dp)
                .semantics { heading() },
            style = medium(textStyle_M),
        )
        // The grid sits on a rounded surface in the mainContainer color. The cells tint their
        // icons with onMainContainer so the icons contrast with that background.
        Surface(
            shape = MAShapes.medium,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = MaterialTheme.MAColors.mainContainer,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                for (rowsIndex in 1..numberRows) {
                    // Here the chunk is picked before the Row is built. Rows are numbered from 1,
                    // so the chunk index is rowsIndex - 1, as in DetailSummaryAdParams.
                    val extraIcons = extras.chunked(MAX_NUMBER_AD_PARAMS_ROW.toInt()).elementAt(rowsIndex - 1)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        for (extraIcon in extraIcons) {
                            // There are 12dp between rows and none after the last row. The
                            // surrounding Column's 16dp padding provides the space at the edges.
                            DetailSummaryReIconParam(
                                modifier = Modifier
                                    .padding(bottom = if (rowsIndex == numberRows) 0.dp else 12.dp)
                                    .weight(0.5f),
                                name = extraIcon.extraName.capitalized(),
                                iconRes = extraIcon.extraValueResId,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The icon is 20dp with a null content description, so accessibility services read only the text
 * label beside it.
 */
@Composable
private fun DetailSummaryReIconParam(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes iconRes: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.MAColors.onMainContainer,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            color = MaterialTheme.MAColors.onSurface,
            style = regular(textStyle_S),
        )
    }
}
