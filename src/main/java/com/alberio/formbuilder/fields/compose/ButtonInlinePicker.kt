/*
 * Renders a labelled single-choice picker as a full-width row of equal-width segments over a
 * rounded neutral background. The caller owns the selection: it passes selectedIndex and gets the
 * tapped position through onOptionClicked. The picker keeps no state of its own, so the highlight
 * moves only when the caller recomposes it with a new index. Each segment is drawn by OptionItem,
 * which highlights the selected one and gives it radio semantics for accessibility.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MAShapes
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.medium

@Composable
fun ButtonInlinePicker(
    modifier: Modifier = Modifier,
    label: String,
    options: List<String>,
    selectedIndex: Int,
    onOptionClicked: (Int) -> Unit,
) {
    Column(
        modifier = modifier.background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty label skips both the text and its 8dp bottom gap, so the row sits at the top of
        // the column.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_M,
            )
        }
        SingleChoiceSegmentedButtonRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // CollectionInfo takes rows first and columns second, so three options are
                        // announced as a collection of 3 rows in 1 column.
                        collectionInfo = CollectionInfo(options.size, 1)
                    }.background(
                        MaterialTheme.MAColors.neutralContainer,
                        RoundedCornerShape(10.dp),
                    ),
        ) {
            // This lambda's label shadows the picker's label, so inside the loop it means the
            // option text. An out-of-range selectedIndex, such as -1, matches no index and leaves
            // every segment unselected.
            options.forEachIndexed { index, label ->
                OptionItem(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        // Row index, row span, column index and column span match the
                        // single-column CollectionInfo above, so the second of three options is
                        // reported as row 1.
                        collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                    },
                    label = label,
                    selected = index == selectedIndex,
                    onClick = { onOptionClicked(index) }
                )
            }
        }
    }
}

@Composable
private fun SingleChoiceSegmentedButtonRowScope.OptionItem(
    modifier: Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same shape is used for the clip, the selected fill and the clickable, so all three
    // follow one outline.
    val shape = MAShapes.medium
    val surfaceColor = MaterialTheme.MAColors.surface

    Box(
        modifier =
            modifier
                .weight(1f)
                .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = 48.dp)
                .clip(shape)
                .thenIf({ selected }) {
                    // The selected segment is inset by 3dp and filled with the surface colour, so
                    // it reads as a raised chip on the neutral row.
                    padding(3.dp)
                        .background(surfaceColor, shape = shape)
                }.clickable(
                    shape = shape,
                    borderWidth = 0.dp,
                    role = Role.RadioButton,
                    borderAlignment = if (selected) BorderAlignment.Outside else BorderAlignment.Inside,
                ) { onClick() }
                .semantics(mergeDescendants = true) {
                    // ToggleableState(true) is On and ToggleableState(false) is Off; together with
                    // Role.RadioButton this lets screen readers announce which option is chosen.
                    this.toggleableState = ToggleableState(selected)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The selected label uses the main colour, while the others use a dimmed on-container
        // colour.
        Text(
            text = label,
            modifier = Modifier.align(Alignment.Center),
            color = if (selected) MaterialTheme.MAColors.main else MaterialTheme.MAColors.onNeutralContainer.dim2(),
            style = TextStyle_M.medium(),
        )
    }
}
