/*
 * Renders a read-only dropdown field that opens a bottom sheet of options. The index-based
 * overload turns `selected` into the item to show, builds the option list and hands it to the
 * state-based overload. That overload draws a non-focusable text field under a clickable overlay,
 * and shows the sheet while `expanded` is true. `expanded` is the shared state: the field toggles
 * it, and picking an option or dismissing the sheet clears it. A pick is reported only as an
 * index, so the display changes only once the caller passes that index back as `selected`.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.focusableSelectable
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim5
import com.alberio.components.ui.theme.regular

import org.jetbrains.annotations.VisibleForTesting

/**
 * Default tags that tests use to find the field overlay and the option list.
 */
@VisibleForTesting
const val DROPDOWN_TEST_TAG = "DropDown test tag"

@VisibleForTesting
const val DROPDOWN_LIST_TEST_TAG = "DropDown list test tag"

/**
 * Index-based overload: `selected` must be null or a valid index into `options`, and rows report
 * picks by their position in that list.
 */
@Composable
fun MADropDownField(
    modifier: Modifier = Modifier,
    label: String,
    fieldDescription: String? = null,
    options: List<MADropDownItem>,
    selected: Int?,
    enabled: Boolean = true,
    error: String? = null,
    testTag: String = DROPDOWN_TEST_TAG,
    listTestTag: String = DROPDOWN_LIST_TEST_TAG,
    onSelectedChange: (Int) -> Unit
) {
    // Remembered here, so each call site owns its own open state, and the sheet starts closed
    // whenever this enters composition.
    val expanded = remember { mutableStateOf(false) }
    // With three options, `selected` 2 shows `options[2]`, while 3 makes the list lookup throw.
    // Null shows an item built with no arguments.
    val selectedItem = selected?.let { options[it] } ?: MADropDownItem()

    MADropDownField(
        label = label,
        fieldDescription = fieldDescription,
        modifier = modifier,
        value = selectedItem,
        expanded = expanded,
        enabled = enabled,
        error = error,
        testTag = testTag,
        dialogContent = {
            LazyColumn(
                modifier = Modifier
                    .clip(
                        MaterialTheme.shapes.large.copy(
                            bottomStart = CornerSize(0.dp),
                            bottomEnd = CornerSize(0.dp)
                        )
                    )
                    .background(MaterialTheme.MAColors.surface)
                    .testTag(listTestTag)
            ) {
                // The indicator is a separate item, so `itemsIndexed` still numbers the options
                // from 0 and the indices match `selected`.
                item { SwipeIndicator() }

                // Keys come from item hash codes, so the options must hash differently. LazyColumn
                // does not accept two items with the same key.
                itemsIndexed(
                    items = options,
                    key = { _, item -> "ddf-${item.hashCode()}" }
                ) { index, item ->
                    val isSelected = selected == index

                    // The pick is reported before `expanded` is cleared. Clearing it removes the
                    // sheet through the `expanded` check in the state-based overload.
                    MADropDownItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .focusableSelectable(
                                selected = isSelected,
                                borderWidth = 0.dp,
                                role = Role.DropdownList,
                                borderAlignment = BorderAlignment.Center,
                                onClick = {
                                    onSelectedChange(index)
                                    expanded.value = false
                                }
                            )
                            .background(
                                if (isSelected) {
                                    // The dimmed tint on the selected row pairs with the bold text
                                    // chosen in the private row composable.
                                    MaterialTheme.MAColors.onSurface.dim5()
                                } else {
                                    MaterialTheme.MAColors.surface
                                }
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .semantics(mergeDescendants = true) {
                                // Merged semantics make each row one accessibility node, falling
                                // back to the visible text. The row's own Text clears its
                                // semantics so it is not read twice.
                                contentDescription = item.contentDescription ?: item.text
                            },
                        selected = isSelected,
                        text = item.text,
                        leadingIconRes = item.leadingIconResId
                    )
                }
            }
        }
    )
}

/**
 * State-based overload: the caller owns `expanded` and supplies the sheet body as `dialogContent`.
 */
@Suppress("FunctionNaming")
@Composable
fun MADropDownField(
    modifier: Modifier = Modifier,
    label: String,
    fieldDescription: String? = null,
    value: MADropDownItem,
    expanded: MutableState<Boolean>,
    enabled: Boolean = true,
    error: String? = null,
    style: TextStyle = TextStyle_M,
    testTag: String = DROPDOWN_TEST_TAG,
    dialogContent: @Composable () -> Unit
) {
    // Label for the accessibility click action set on the overlay below.
    val clickLabel = string(R.string.dropdown_action_content_description)

    Box(modifier = modifier) {
        // Attached to the overlay, the only focusable part of the field.
        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }

        // SideEffect runs after each composition is applied, when the requester is already
        // attached. While the sheet is open, every recomposition moves focus back to the overlay.
        SideEffect {
            if (expanded.value) {
                focusRequester.requestFocus()
            }
        }

        // Inner box that sizes to the text field, so the overlay's `matchParentSize` covers
        // exactly the field.
        Box {
            // The field cannot take focus and is hidden from accessibility, so only the overlay
            // handles input. Its no-op `onValueChange` means the shown text changes only through
            // `value`. The shared `interactionSource` carries the overlay's presses to the field's
            // visuals.
            MAStatelessTextField(
                modifier = Modifier
                    .focusProperties { canFocus = false }
                    .semantics { hideFromAccessibility() },
                value = value.text,
                onValueChange = {},
                label = label,
                fieldDescription = fieldDescription,
                errorText = error,
                textStyle = style,
                enabled = enabled,
                leadingIcon = value.leadingIconResId?.let { resId ->
                    @Composable {
                        Icon(
                            painter = painterResource(id = resId),
                            contentDescription = null,
                            modifier = Modifier.size(IconSize.XL.dp)
                        )
                    }
                },
                trailingIcon = {
                    Icon(
                        modifier = Modifier.rotate(if (expanded.value) 180f else 360f),
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null
                    )
                },
                useFloatingLabel = true,
                interactionSource = interactionSource
            )
            // Layer over the text field that handles clicks, focus and accessibility for the whole field.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        enabled = enabled,
                        onClick = { expanded.value = !expanded.value }
                    )
                    .semantics(mergeDescendants = true) {
                        this.testTag = testTag
                        // Reads label and value together; for example, label "Size" with text
                        // "Large" is announced as "Size: Large".
                        this[SemanticsProperties.ContentDescription] =
                            listOf("$label: ${value.contentDescription ?: value.text}")
                        role = Role.Button
                        // The accessibility action toggles the same state as a tap and returns
                        // true to report that it was handled.
                        onClick(label = clickLabel) {
                            expanded.value = !expanded.value
                            true
                        }
                        // The error is set only for a non-empty message, so an empty string
                        // announces nothing.
                        if (!error.isNullOrEmpty()) {
                            this.error(error)
                        }
                    }
                    .testTag(testTag)
                    .focusRequester(focusRequester)
            )
        }
    }
    // Composed outside the field's box and only while `expanded` is true. Dismissing clears the
    // flag, which removes the sheet on the next composition. The navigation bar uses the surface
    // colour, which matches the list background.
    if (expanded.value) {
        BottomSheetDialog(
            onDismissRequest = { expanded.value = false },
            properties = BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(
                    MaterialTheme.MAColors.surface
                )
            ),
            content = dialogContent
        )
    }
}

/**
 * One option row, with an optional decorative icon and text that is bold when selected. The caller
 * supplies the merged content description.
 */
@Composable
private fun MADropDownItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    leadingIconRes: Int? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingIconRes != null) {
            Icon(
                modifier = Modifier.size(IconSize.XL.dp),
                painter = painterResource(id = leadingIconRes),
                contentDescription = null,
                tint = MaterialTheme.MAColors.onSurface
            )
        }
        Text(
            modifier = Modifier.clearAndSetSemantics { },
            text = text,
            style = if (selected) TextStyle_M.bold() else TextStyle_M.regular()
        )
    }
}

/**
 * Draws a 32×4 dp bar centred across the full width, using a clipped Divider in the outline
 * colour.
 */
@Composable
fun SwipeIndicator() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp)
    ) {
        Divider(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(MaterialTheme.shapes.medium),
            color = MaterialTheme.MAColors.outline
        )
    }
}
