/*
 * Renders a read-only text field that opens a bottom sheet where several options can be checked,
 * and reports the chosen option indices back to the caller. The caller owns the confirmed
 * selection, while a remembered local set holds the pending edits made in the sheet. Edits are
 * only handed back when Apply is pressed. Closing the sheet by dismissal or the close button
 * restores the local set from the caller's selection. The field text is built from the confirmed
 * selection, either in short form or as a full comma-joined list, so pending checks never show
 * outside the sheet.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.focusableSelectable
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

import org.jetbrains.annotations.VisibleForTesting

/**
 * Default semantics and test tag for the clickable field overlay.
 */
@VisibleForTesting
const val MULTI_DROPDOWN_TEST_TAG = "MultiChoiceDropDown"

/**
 * Default test tag for the lazy list inside the bottom sheet.
 */
@VisibleForTesting
const val MULTI_DROPDOWN_LIST_TEST_TAG = "MultiChoiceDropDownList"

/**
 * Sample list of three items that share one image URL and differ only in text.
 */
internal val demoOptions = listOf(
    MAMultiChoiceDropDownItem(imageUrl = "https://www.example.com", text = "Option 1"),
    MAMultiChoiceDropDownItem(imageUrl = "https://www.example.com", text = "Option 2"),
    MAMultiChoiceDropDownItem(imageUrl = "https://www.example.com", text = "Option 3")
)

/**
 * Stateful multi-choice dropdown that uses a [Set<Int>] to store the indices of the selected options.
 * The selection is held by the caller; the field calls [onSelectionConfirmed] when the user confirms.
 */
@Composable
fun MAMultiChoiceDropDownField(
    modifier: Modifier = Modifier,
    label: String,
    helperText: String? = null,
    options: List<MAMultiChoiceDropDownItem>,
    selectedIndices: Set<Int>,
    enabled: Boolean = true,
    errorText: String? = null,
    showShortValue: Boolean = true,
    textStyle: TextStyle = TextStyle_M,
    dialogTitle: String? = null,
    testTag: String = MULTI_DROPDOWN_TEST_TAG,
    listTestTag: String = MULTI_DROPDOWN_LIST_TEST_TAG,
    onDismissRequest: () -> Unit,
    onSelectionConfirmed: (Set<Int>) -> Unit
) {
    // Single flag that drives the chevron rotation, the bottom sheet's presence and the focus
    // request.
    val expanded = remember { mutableStateOf(false) }
    val buttonDescription = string(R.string.dropdown_action_content_description)
    // Seeded once from selectedIndices. Because remember has no key, later caller changes reach it
    // only through the LaunchedEffect below or the dismiss paths.
    val localSelection = remember { mutableStateOf(selectedIndices) }
    // Leading and trailing icons are dimmed with dim3 when the field is disabled.
    val itemIconColor = if (enabled) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3()
    // While the sheet is closed, the local selection follows the caller's selection.
    LaunchedEffect(selectedIndices, expanded.value) {
        // The effect is keyed on both values, so it reruns on close as well as on caller changes.
        // While the sheet is open it skips the copy, so the user's unconfirmed checks are not
        // overwritten.
        if (!expanded.value) {
            localSelection.value = selectedIndices
        }
    }
    // Built from selectedIndices rather than localSelection, so the shown text changes only after
    // the caller accepts a confirmed selection. For options A, B, C and selection {1, 2}, the
    // short form is "B, +1" and the full form is "B, C".
    val item = MADropDownItem(
        text = if (showShortValue) {
            formatShortValue(
                options = options,
                selection = selectedIndices
            )
        } else {
            formatFullValue(
                options = options,
                selection = selectedIndices
            )
        }
    )
    Box(
        modifier = modifier
    ) {
        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }
        // SideEffect runs after every successful recomposition. While the sheet is open, this
        // keeps focus requested on the overlay box that carries focusRequester.
        SideEffect {
            if (expanded.value) {
                focusRequester.requestFocus()
            }
        }
        Box {
            // The text field cannot take focus and is hidden from accessibility. The overlay box
            // below takes clicks, focus and semantics instead. It shares interactionSource, so
            // press states from the overlay are shown on the text field.
            MAStatelessTextField(
                modifier = Modifier
                    .focusProperties { canFocus = false }
                    .semantics {
                        hideFromAccessibility()
                    },
                value = item.text,
                onValueChange = { /* This field is read-only. */ },
                label = label,
                helperText = helperText,
                singleLine = false,
                errorText = errorText,
                leadingIcon = item.leadingIconResId?.let {
                    {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.size(IconSize.XL.dp),
                            tint = itemIconColor
                        )
                    }
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded.value) 180f else 360f),
                        tint = itemIconColor
                    )
                },
                readOnly = true,
                enabled = enabled,
                interactionSource = interactionSource,
                textStyle = textStyle
            )

            // matchParentSize makes the overlay cover exactly the text field's bounds, so a tap
            // anywhere on the field toggles the sheet.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        enabled = enabled,
                        interactionSource = interactionSource,
                        role = Role.DropdownList,
                        onClick = { expanded.value = !expanded.value }
                    )
                    .semantics(mergeDescendants = true) {
                        this.testTag = testTag
                        contentDescription = "$label: ${item.text}"
                        role = Role.DropdownList
                        // Accessibility click action that performs the same toggle as a tap.
                        // Returning true reports the action as handled.
                        onClick(label = buttonDescription) {
                            expanded.value = !expanded.value
                            true
                        }
                        // Error semantics are set only for a non-empty message, so both null and
                        // "" leave the field without an error state.
                        errorText?.let { if (it.isNotEmpty()) error(it) }
                    }
                    .testTag(testTag)
                    .focusRequester(focusRequester)
            )
        }
    }

    // The dialog is composed only while expanded. A dismissal closes it, throws away pending
    // checks by restoring the caller's selection, then notifies the caller.
    if (expanded.value) {
        BottomSheetDialog(
            onDismissRequest = {
                expanded.value = false
                localSelection.value = selectedIndices
                onDismissRequest()
            },
            properties = BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(
                    color = MaterialTheme.MAColors.surface
                ),
                behaviorProperties = BottomSheetBehaviorProperties(
                    BottomSheetBehaviorProperties.State.Expanded
                )
            )
        ) {
            // Receives the state holders themselves, so the sheet content can close the sheet,
            // reset pending checks and read them on Apply.
            MAMultiChoiceDropDownFieldContent(
                options = options,
                selectedIndices = selectedIndices,
                localSelection = localSelection,
                expanded = expanded,
                error = errorText,
                title = dialogTitle,
                listTestTag = listTestTag,
                onDismissRequest = onDismissRequest,
                onSelectionConfirmed = onSelectionConfirmed
            )
        }
    }
}

/**
 * Builds the sheet body as one lazy list: a hidden zero-size first item, an optional title bar,
 * one checkable row per option, and an Apply button. Toggling a row edits only localSelection.
 * Only Apply hands that set to onSelectionConfirmed, and the close button restores
 * selectedIndices.
 */
@Suppress("LongParameterList")
@Composable
internal fun MAMultiChoiceDropDownFieldContent(
    options: List<MAMultiChoiceDropDownItem>,
    selectedIndices: Set<Int>,
    localSelection: MutableState<Set<Int>>,
    expanded: MutableState<Boolean>,
    error: String? = null,
    title: String? = null,
    listTestTag: String = MULTI_DROPDOWN_LIST_TEST_TAG,
    onDismissRequest: () -> Unit,
    onSelectionConfirmed: (Set<Int>) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .clip(
                shape = MaterialTheme.shapes.large.copy(
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                )
            )
            .background(MaterialTheme.MAColors.surface)
            .testTag(listTestTag)
    ) {
        // Zero-size placeholder item, hidden from accessibility.
        item {
            MAMultiChoiceDropDownItem(
                modifier = Modifier
                    .size(0.dp, 0.dp)
                    .semantics {
                        hideFromAccessibility()
                    },
                checked = false,
                text = "",
                imageUrl = null
            )
        }
        // The title row appears only when a title is given. Its close button follows the same
        // reset path as dismissing the sheet.
        title?.let {
            item {
                MACloseTopBar(
                    title = it,
                    onClose = {
                        expanded.value = false
                        localSelection.value = selectedIndices
                        onDismissRequest()
                    }
                )
            }
        }
        // Each row's key comes from the item's hashCode, so a row's composition follows its item
        // rather than its position.
        itemsIndexed(
            options,
            key = { _, item -> "ddf-${item.hashCode()}" }
        ) { index, item ->
            val isSelected = localSelection.value.contains(index)
            val rowStateDescription = if (isSelected) {
                string(R.string.checkbox_on_stateDescription)
            } else {
                string(R.string.checkbox_off_stateDescription)
            }
            MAMultiChoiceDropDownItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .focusableSelectable(
                        isSelected,
                        borderPadding = 0.dp,
                        role = Role.Checkbox,
                        borderAlignment = BorderAlignment.Center
                    ) {
                        // A fresh set is built and assigned because mutableStateOf notifies
                        // readers only when a new, unequal value is written. Editing the held set
                        // in place would not recompose, and that set may be the caller's
                        // selectedIndices instance. Example: {0, 2} with row 2 tapped becomes {0}.
                        val newSet = localSelection.value.toMutableSet()
                        if (isSelected) {
                            newSet.remove(index)
                        } else {
                            newSet.add(index)
                        }
                        localSelection.value = newSet
                    }
                    .padding(horizontal = 16.dp)
                    .semantics(mergeDescendants = true) {
                        // Uses the item's own content description when it has one, otherwise its
                        // visible text.
                        contentDescription = item.contentDescription ?: item.text
                        role = Role.Checkbox
                        stateDescription = rowStateDescription
                        // When an error is given, every row reports the same error message.
                        error?.let { error(it) }
                    },
                checked = isSelected,
                text = item.text,
                imageUrl = item.imageUrl
            )
        }

        // Closes the sheet and passes the pending set to the caller. localSelection is left as is,
        // because the LaunchedEffect resyncs it from selectedIndices once expanded becomes false.
        item {
            MAButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = string(R.string.dialog_action_apply),
                onClick = {
                    expanded.value = false
                    onSelectionConfirmed(localSelection.value)
                }
            )
        }
    }
}

/**
 * Shows nothing for a blank URL. In inspection mode it draws a fixed local drawable instead of
 * loading over the network. Otherwise Coil loads the URL with crossfade and an SVG decoder, so SVG
 * icons can be shown.
 */
@Composable
private fun MAMultiChoiceDropDownIconItem(imageUrl: String) {
    if (imageUrl.isNotBlank()) {
        if (LocalInspectionMode.current) {
            MAImage(
                modifier = Modifier.size(IconSize.XL.dp),
                model = R.drawable.ic_info,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                modifier = Modifier.size(IconSize.XL.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
        }
    }
}

/**
 * Lays out one row as an optional icon, text that fills the remaining width, and a checkbox. The
 * text's semantics are cleared and the checkbox is hidden, so the merged semantics from the
 * caller's modifier describe the whole row. With onCheckedChange null, the checkbox only displays
 * state, and toggling comes from the caller's modifier.
 */
@Composable
internal fun MAMultiChoiceDropDownItem(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    imageUrl: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        imageUrl?.let {
            MAMultiChoiceDropDownIconItem(it)
        }
        // A checked row uses the medium weight and an unchecked row uses regular, so selection is
        // visible in the text as well as the checkbox.
        Text(
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
            text = text,
            style = if (checked) TextStyle_M.medium() else TextStyle_M.regular(),
            color = MaterialTheme.MAColors.onSurface
        )
        MACheckBox(
            modifier = Modifier
                .focusProperties { canFocus = false }
                .semantics {
                    hideFromAccessibility()
                },
            checked = checked,
            onCheckedChange = null,
            text = { }
        )
    }
}

/**
 * Joins texts in option order, not in the order of the set, and indices outside the list are
 * ignored. For options A, B, C and selection {2, 0}, it returns "A, C". An empty selection gives
 * "".
 */
private fun formatFullValue(
    options: List<MAMultiChoiceDropDownItem>,
    selection: Set<Int>
): String {
    return options.filterIndexed { index, _ ->
        index in selection
    }.joinToString(", ") { it.text }
}

/**
 * Names the lowest-index selected option and counts the rest. For options A, B, C and selection
 * {2, 0}, it returns "A, +1". For {1} it returns "B".
 */
private fun formatShortValue(
    options: List<MAMultiChoiceDropDownItem>,
    selection: Set<Int>
): String {
    // A selection with no index inside the list shows an empty field instead of reaching the
    // lookup below.
    if (options.indices.none { it in selection }) {
        return ""
    }
    // Takes the text of the first option, in list order, whose index is selected.
    val text = options[options.indexOfFirstIndexed(selection)].text
    // A "+n" suffix is added only when more than one index is selected, where n is the set size
    // minus one.
    return if (selection.size != 1) {
        "$text, +${selection.size - 1}"
    } else {
        text
    }
}

/**
 * Scans the list's indices in ascending order and returns the first one found in selection. first
 * throws NoSuchElementException when none match, so selection must hold at least one index inside
 * the list.
 */
private fun List<MAMultiChoiceDropDownItem>.indexOfFirstIndexed(selection: Set<Int>): Int {
    return indices.first { it in selection }
}
