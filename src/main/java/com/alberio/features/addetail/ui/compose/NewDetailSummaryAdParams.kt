/*
 * Renders ad-detail summary sections that lay a list of extras out in a grid two items wide, under
 * a localized title. Each public composable counts rows with a ceiling division, then slices the
 * list with subList for each row. Each item in a slice goes to a private cell composable with
 * weight 0.5, so a pair shares its row. The general section picks a text cell or an icon cell by
 * the extra's subtype. The second section takes only icon extras and draws them as icon-and-label
 * rows inside a tinted rounded surface.
 */
package com.alberio.features.addetail.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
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
import com.alberio.features.addetail.viewmodel.NewAdExtraState
import kotlin.math.ceil

/**
 * Declared as a Double so that extras.size divided by it keeps its fraction for ceil; with an Int
 * the division would truncate and lose the last row of an odd-sized list. Index math converts it
 * back with toInt.
 */
private const val MAX_NUMBER_AD_PARAMS_ROW = 2.0

/**
 * Extras fill the grid in list order, left to right and then top to bottom.
 */
@Composable
fun NewDetailSummaryAdParams(
    modifier: Modifier = Modifier,
    extras: List<NewAdExtraState>
) {
    // Example: 5 extras give 5 / 2.0 = 2.5, rounded up to 3 rows. An empty list gives 0 rows, so
    // the loop below does nothing and only the title is drawn.
    val numberRows = ceil(extras.size / MAX_NUMBER_AD_PARAMS_ROW).toInt()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 4.dp),
            text = string(
                id = R.string.new_detail_label_details_title
            ),
            style = textStyle_M.medium()
        )

        (1..numberRows).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each row shows up to two extras; the last row may hold only one
                val rangeBegin = row * MAX_NUMBER_AD_PARAMS_ROW.toInt() - MAX_NUMBER_AD_PARAMS_ROW.toInt()
                // The end index is exclusive. It drops to row * 2 - 1 only when the list is
                // shorter than row * 2, which happens only on the last row of an odd-sized list.
                // With 3 extras, row 1 takes subList(0, 2); row 2 has 3 < 4, so it takes
                // subList(2, 3).
                val rangeEnd =
                    if (extras.size < row * MAX_NUMBER_AD_PARAMS_ROW.toInt()) {
                        row * MAX_NUMBER_AD_PARAMS_ROW.toInt() - 1
                    } else {
                        row * MAX_NUMBER_AD_PARAMS_ROW.toInt()
                    }
                // Indices stay in bounds because rows stop at ceil(size / 2). For a non-empty
                // list, rangeBegin is then at most size - 1 and rangeEnd at most size.
                extras.subList(rangeBegin, rangeEnd).forEach { extra ->
                    NewDetailSummaryAdParam(
                        modifier = Modifier
                            .padding(
                                top = 8.dp,
                                bottom = if (row == numberRows) {
                                    // The last row gets no bottom padding, so the grid ends flush
                                    // with the column. Earlier rows keep 4 dp, which adds to the
                                    // next row's 8 dp top padding to form the gap between rows.
                                    0.dp
                                } else {
                                    4.dp
                                }
                            )
                            .weight(0.5f),
                        state = extra
                    )
                }
            }
        }
    }
}

/**
 * Uses the same two-per-row slicing as the section above, but every item is an icon extra drawn as
 * an icon beside its label.
 */
@Composable
fun NewDetailSummaryReAdParams(
    modifier: Modifier = Modifier,
    extras: List<NewAdExtraState.IconAdExtra>
) {
    // Same ceiling count: 3 icon extras give 2 lines. An empty list gives none, which leaves the
    // title above an empty tinted surface.
    val lines = ceil(extras.size / MAX_NUMBER_AD_PARAMS_ROW).toInt()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 12.dp),
            text = string(
                id = R.string.new_detail_label_re_extras_title
            ),
            style = textStyle_M.medium()
        )

        // The background is the primary container color at 20% alpha, drawn in the medium shape.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = MAShapes.medium,
            color = MaterialTheme.MAColors.primaryContainer.copy(alpha = 0.2f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                (1..lines).forEach { line ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each row shows up to two extras; the last row may hold only one
                        val rangeBegin = line * MAX_NUMBER_AD_PARAMS_ROW.toInt() - MAX_NUMBER_AD_PARAMS_ROW.toInt()
                        // The exclusive end is shortened by one only on the final line of an
                        // odd-sized list, as in the other section.
                        val rangeEnd =
                            if (extras.size < line * MAX_NUMBER_AD_PARAMS_ROW.toInt()) {
                                line * MAX_NUMBER_AD_PARAMS_ROW.toInt() - 1
                            } else {
                                line * MAX_NUMBER_AD_PARAMS_ROW.toInt()
                            }
                        extras.subList(rangeBegin, rangeEnd).forEach { extra ->
                            NewDetailSummaryReIconParam(
                                modifier = Modifier
                                    .padding(
                                        bottom = if (line == lines) {
                                            // Only the final line drops its 12 dp bottom padding,
                                            // so the surface's 16 dp inner padding alone sets the
                                            // bottom margin.
                                            0.dp
                                        } else {
                                            12.dp
                                        }
                                    )
                                    .weight(0.5f),
                                label = extra.extraName.capitalized(),
                                icon = extra.extraValueResId
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Picks the cell by subtype: a text extra shows its label above its value, and an icon extra shows
 * its label above an image. The name is capitalized in both cases, and a text extra's value is
 * capitalized too.
 */
@Composable
private fun NewDetailSummaryAdParam(
    modifier: Modifier = Modifier,
    state: NewAdExtraState
) {
    // fillMaxWidth comes after the caller's weight, so each cell stretches across the width that
    // the weight gives it.
    val adjustModifier = modifier.fillMaxWidth()

    when (state) {
        is NewAdExtraState.TextAdExtra -> {
            NewDetailSummaryAdTextParam(
                modifier = adjustModifier,
                label = state.extraName.capitalized(),
                value = state.extraValue.capitalized()
            )
        }
        is NewAdExtraState.IconAdExtra -> {
            NewDetailSummaryAdIconParam(
                modifier = adjustModifier,
                label = state.extraName.capitalized(),
                icon = state.extraValueResId
            )
        }
    }
}

/**
 * Shows the label in low-emphasis, extra-small bold text, with the value below it in regular
 * medium text.
 */
@Composable
private fun NewDetailSummaryAdTextParam(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = label,
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = textStyle_XS.bold()
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The minimum height is the same 24 dp that the icon cell gives its image, so a value area
        // is never shorter than an icon in the same row.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 24.dp),
            text = value,
            style = textStyle_M.regular()
        )
    }
}

/**
 * Styles the label like the text cell, with a 24 dp image from a drawable resource in place of the
 * value.
 */
@Composable
private fun NewDetailSummaryAdIconParam(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes icon: Int
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = label,
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = textStyle_XS.bold()
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The drawable resource id is passed to MAImage as its model.
        MAImage(
            modifier = Modifier.size(24.dp),
            model = icon
        )
    }
}

/**
 * Lays out a 20 dp icon tinted with the primary color, an 8 dp gap and then the label, all in one
 * horizontal row.
 */
@Composable
private fun NewDetailSummaryReIconParam(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes icon: Int
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // label text.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.MAColors.primary
        )

        Spacer(modifier = Modifier.width(8.dp))

        // fillMaxWidth lets the label take whatever width is left in the cell after the icon and
        // the spacer.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            text = label,
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_S.regular()
        )
    }
}
