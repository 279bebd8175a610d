/*
 * Renders a list of MAAttribute values as a grid of cells, each with a label above its content, on
 * the theme background. MAAttributeSummary splits the list into rows by the column count. Each
 * cell goes through MAAttributeItem, which picks a text cell or an icon cell by the attribute's
 * type. Both cell kinds merge their children into one accessibility node whose description is
 * "label: content", so a screen reader announces each cell once.
 */
package com.alberio.components.ui.composables.attributes

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.mAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import kotlin.math.ceil

/**
 * The default row width. Each row's first index is that row's limit minus the column count; with the
 * default two columns, row 2 has limit 4 and starts at 4 - 2 = 2.
 */
private const val MAX_NUMBER_AD_PARAMS_ROW = 2

/**
 * The caller has already resolved the content description to a string. It serves as the image's
 * own description and as the second half of the merged announcement.
 */
@Composable
private fun MAAttributeIconItem(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes iconResId: Int,
    contentDescription: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(true) {
                // The true argument merges descendants, and the Text and MAImage below clear their
                // own semantics, so this combined string is the only thing announced for the cell.
                this.contentDescription = "$label: $contentDescription"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {},
            color = MaterialTheme.colors.onSurface,
            style = textStyle_XS.bold(),
        )
        // Both cell kinds use the same 4dp gap under the label, so their content starts at the
        // same height when they share a row.
        Spacer(Modifier.height(4.dp))
        MAImage(
            Modifier
                .size(24.dp)
                .clearAndSetSemantics {},
            iconResId,
            contentDescription,
        )
    }
}

@Composable
private fun MAAttributeTextItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                this.contentDescription = "$label: $value"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {},
            color = MaterialTheme.colors.onSurface,
            style = textStyle_XS.bold(),
        )
        Spacer(Modifier.height(4.dp))
        // The 24dp minimum height matches the 24dp icon, so text and icon cells in one row have
        // content of equal height.
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 24.dp)
                .clearAndSetSemantics {},
            color = MaterialTheme.mAColors.onSurface,
            style = textStyle_M.regular(),
        )
    }
}

/**
 * columns defaults to 2 and 1 gives a single vertical list; zero or a negative count still
 * computes numberRow but then reaches the IllegalArgumentException.
 */
@Composable
fun MAAttributeSummary(
    modifier: Modifier = Modifier,
    attributes: List<MAAttribute>,
    columns: Int = 2,
) {
    // Rounds up so a partial last row still counts, e.g. 5 attributes over 2 columns gives
    // ceil(2.5) = 3 rows.
    val numberRow = ceil(attributes.size.toDouble() / columns).toInt()
    Column(
        modifier = modifier.background(MaterialTheme.mAColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            columns > 1 -> for (row in 1..numberRow) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // limit is one past the last index this row may hold. For 5 attributes in 2
                    // columns, row 3 has limit 6 and start 4, and because 5 < 6 the end becomes 5,
                    // so the row holds only index 4.
                    val limit = row * columns
                    val startIndex = limit - columns
                    // The last row ends at the list size when the list runs out before the limit
                    val endIndex = if (attributes.size < limit) attributes.size else limit
                    // Only the last row drops its bottom padding, so the summary ends flush, and
                    // the 0.5 weights split a full row evenly between its two cells.
                    attributes.subList(startIndex, endIndex).forEach { item ->
                        MAAttributeItem(
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = if (row == numberRow) 0.dp else 4.dp)
                                .weight(0.5f),
                            attribute = item,
                        )
                    }
                }
            }
            // With one column numberRow equals the list size, so index == numberRow - 1 marks the
            // last item, which gets no bottom padding.
            columns == 1 -> attributes.forEachIndexed { index, attribute ->
                MAAttributeItem(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = if (index == numberRow - 1) 0.dp else 4.dp),
                    attribute = attribute,
                )
            }
            else -> throw IllegalArgumentException("Invalid number of columns: $columns")
        }
    }
}

/**
 * Dispatches on the attribute's runtime type. The icon's description resource is resolved here
 * with string(), so the icon cell receives plain text.
 */
@Composable
private fun MAAttributeItem(
    modifier: Modifier = Modifier,
    attribute: MAAttribute,
) {
    when (attribute) {
        is MAAttribute.Text -> MAAttributeTextItem(
            modifier = modifier.fillMaxWidth(),
            label = attribute.label,
            value = attribute.value,
        )
        is MAAttribute.Icon -> MAAttributeIconItem(
            modifier = modifier.fillMaxWidth(),
            label = attribute.label,
            iconResId = attribute.iconResId,
            contentDescription = string(attribute.iconContentDescriptionResId),
        )
    }
}
