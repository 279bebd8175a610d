/*
 * Provides a search text field whose typed text drives a dropdown of suggestions shown below it.
 * SearchTextFieldWithSuggester keeps its own edited text, an expanded flag and a focus-driven
 * background colour, and hands read-only lambdas for these to SearchDropDown. SearchDropDown
 * renders one item per suggestion through SearchDropDownItem, with a history icon and a close icon
 * for removable ones. Picking an item writes its label back into the field's text through
 * onItemSelected, and calculateDropDownMaxHeight caps the list height from the screen height, a
 * keyboard allowance and the box position.
 */
package com.alberio.components.ui.composables

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toPx
import kotlin.math.roundToInt

/**
 * Cap in dp on the dropdown's height, used as the default maxHeight of calculateDropDownMaxHeight.
 */
private const val MAX_DROPDOWN_HEIGHT = 256
/**
 * Height allowance in dp subtracted from the screen height to leave room for the soft keyboard
 * when sizing the dropdown.
 */
private const val SOFT_INPUT_KEYBOARD_HEIGHT = 240
/**
 * Used both as the text field's minimum height and as the box height subtracted when sizing the
 * dropdown.
 */
private const val SEARCHBOX_MIN_HEIGHT = 40
private const val SEARCH_TEXT_FIELD_WITH_SUGGESTER_TEST_TAG = "Search text field with suggester"

/**
 * Reads expanded, suggestions and texts through lambdas, so each call gets the caller's value at
 * that moment.
 */
@Composable
private fun SearchDropDown(
    maxHeight: Int,
    expandedProvider: () -> Boolean,
    suggestionsProvider: () -> List<Suggestion>,
    onSuggestionChosen: ((Suggestion) -> Unit)?,
    onSuggestionRemoved: ((Suggestion) -> Unit)?,
    itemTextProvider: () -> TextFieldValue,
    initialValueProvider: () -> TextFieldValue,
    onItemSelected: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    // A local copy of the expanded flag; closing goes through onItemSelected, which collapses the
    // caller's state.
    val expanded = expandedProvider()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // With no suggestions, no popup is composed at all, whatever the expanded flag says.
    if (suggestionsProvider().isEmpty()) {
        return
    }

    // The popup is non-focusable, so focus and typing stay with the text field while the list is
    // open.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onItemSelected(itemTextProvider()) },
        modifier = modifier
            .fillMaxWidth(0.91f)
            .heightIn(max = maxHeight.dp),
        offset = DpOffset(18.dp, 0.dp),
        properties = PopupProperties(
            focusable = false
        )
    ) {
        // Items keep the order of the suggestions list, with no filtering or dedup here.
        suggestionsProvider().forEach { suggestion ->
            DropdownMenuItem(
                onClick = {
                    onSuggestionChosen?.invoke(suggestion)
                    if (suggestion.label != itemTextProvider().text) {
                        // Writes only when the label differs from the current text, placing the
                        // cursor after the last character; for label "bici" the value is ("bici",
                        // TextRange(4)).
                        onItemSelected(
                            TextFieldValue(
                                suggestion.label,
                                TextRange(suggestion.label.length)
                            )
                        )
                    }
                    onItemSelected(itemTextProvider())
                    softwareKeyboardController?.hide()
                },
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
            ) {
                // Passes the caller's value provider, not the edited text, so highlighting is
                // built from the value given to the field.
                SearchDropDownItem(suggestion, initialValueProvider, onSuggestionRemoved)
            }
        }
    }
}

/**
 * Chooses the row layout from suggestion.isRemovable; both branches build their label from the
 * same boldText call.
 */
@Composable
private fun SearchDropDownItem(
    suggestion: Suggestion,
    initialValueProvider: () -> TextFieldValue,
    onSuggestionRemoved: ((Suggestion) -> Unit)?
) {
    // Removable suggestions get a leading history icon and a trailing close icon, plain ones only
    // text.
    if (suggestion.isRemovable) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon with no content description, so screen readers skip it.
            Icon(
                painter = painterResource(R.drawable.ic_historial),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp),
                tint = MaterialTheme.getMAColors().outline
            )
            // Weight 1f lets the label take the width left between the two 24dp icons and wrap
            // onto more lines.
            SearchDropDownTextItem(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(top = 6.dp),
                label = suggestion.label.boldText(initialValueProvider().text)
            )
            // The close icon has its own clickable with an unbounded ripple; it only reports the
            // removal and never changes the list itself.
            Icon(
                painter = painterResource(R.drawable.ic_close_v2),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = { onSuggestionRemoved?.invoke(suggestion) }
                    ),
                tint = MaterialTheme.getMAColors().outline
            )
        }
    } else {
        // Non-removable rows show just the label, with no icons or extra padding.
        SearchDropDownTextItem(label = suggestion.label.boldText(initialValueProvider().text))
    }
}

/**
 * Shared text rendering for both row types, so they use the same text style.
 */
@Composable
private fun SearchDropDownTextItem(
    modifier: Modifier = Modifier,
    label: AnnotatedString
) {
    Text(
        text = label,
        modifier = modifier,
        style = TextStyle_M
    )
}

/**
 * Public entry point; value seeds the edited text and suggestions come straight from the caller on
 * each recomposition.
 */
@Suppress("LongMethod")
@Composable
fun SearchTextFieldWithSuggester(
    modifier: Modifier = Modifier,
    contentPosition: Float = 0f,
    placeholder: String = "",
    shape: Shape = RoundedCornerShape(8.dp),
    value: TextFieldValue = TextFieldValue(),
    suggestions: List<Suggestion>,
    isExpanded: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    isAutoFocused: Boolean = false,
    isError: Boolean = false,
    @DrawableRes leadingIcon: Int = R.drawable.ic_search,
    onSearchValueChanged: ((String) -> Unit)? = null,
    onSearchValueCleared: (() -> Unit)? = null,
    onSearchValueFocused: (() -> Unit)? = null,
    onSuggestionChosen: ((Suggestion) -> Unit)? = null,
    onSuggestionRemoved: ((Suggestion) -> Unit)? = null
) {
    // Keyed on value, so passing a new value from outside discards local edits and restarts from
    // it.
    val text = remember(value) { mutableStateOf(value) }
    // Seeded from isExpanded only on first composition; later changes to that argument are
    // ignored.
    var expanded by remember { mutableStateOf(isExpanded) }
    // When true, the next text change updates the field without notifying or expanding, then
    // clears itself.
    var oneShotDisableOnValueChange by remember { mutableStateOf(false) }

    // Clears the text and reports onSearchValueCleared but not onSearchValueChanged, and leaves
    // expanded untouched.
    val trailingIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_clear_text),
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    text.value = TextFieldValue()
                    onSearchValueCleared?.invoke()
                }
                .padding(end = 8.dp)
        )
    }

    // Shares interactionSource with the field, so the Surface and field background switch together
    // when focus changes.
    val backgroundColor =
        if (interactionSource.collectIsFocusedAsState().value) {
            MaterialTheme.getMAColors().surface
        } else {
            MaterialTheme.getMAColors().surfaceVariant
        }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Gives access to the incoming constraints, whose maxHeight in pixels stands in for the screen
    // height.
    BoxWithConstraints {
        val context = LocalContext.current
        val constraints = constraints
        val screenHeight = constraints.maxHeight.toFloat()
        // Remembered without keys, so the height is computed once; later changes to
        // contentPosition or constraints do not resize the list.
        val dropDownMaxHeight = remember {
            calculateDropDownMaxHeight(context, screenHeight, contentPosition)
        }

        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            elevation = 0.dp
        ) {
            // The field shows the local text state, never value directly.
            OutlinedTextField(
                value = text.value,
                onValueChange = {
                    if (it != text.value) {
                        // TextFieldValue equality also compares selection, so a cursor-only move
                        // passes the check and still reports the unchanged text.
                        text.value = it
                        if (!oneShotDisableOnValueChange) {
                            onSearchValueChanged?.invoke(text.value.text)
                            // Typing "a" expands the list; deleting back to "" or spaces collapses
                            // it.
                            expanded = it.text.isNotBlank()
                        } else {
                            oneShotDisableOnValueChange = false
                        }
                    }
                },
                modifier = Modifier
                    .heightIn(min = SEARCHBOX_MIN_HEIGHT.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTag(SEARCH_TEXT_FIELD_WITH_SUGGESTER_TEST_TAG)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            // Gaining focus always expands, even with an empty field, letting the
                            // list show suggestions before any typing.
                            expanded = true
                            onSearchValueFocused?.invoke()
                            softwareKeyboardController?.show()
                        }
                    },
                textStyle = TextStyle_M.regular(),
                placeholder = {
                    Text(
                        text = placeholder,
                        color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                        style = TextStyle_M.regular()
                    )
                },
                leadingIcon = @Composable {
                    // The leading icon is padded by 8dp on the start to mirror the trailing icon's
                    // end padding.
                    Icon(
                        painter = painterResource(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                },
                trailingIcon = if (text.value.text.isNotBlank()) trailingIcon else null,
                isError = isError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {}
                ),
                singleLine = true,
                interactionSource = interactionSource,
                shape = shape,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.getMAColors().onSurface,
                    backgroundColor = backgroundColor,
                    cursorColor = MaterialTheme.getMAColors().primary,
                    focusedBorderColor = MaterialTheme.getMAColors().primary,
                    unfocusedBorderColor = Color.Transparent,
                    leadingIconColor = MaterialTheme.getMAColors().onSurface,
                    trailingIconColor = MaterialTheme.getMAColors().onSurface
                )
            )
        }

        // Gets the local expanded state and edited text through lambdas, and selection writes back
        // into the same text state.
        SearchDropDown(
            maxHeight = dropDownMaxHeight,
            expandedProvider = { expanded },
            suggestionsProvider = { suggestions },
            onSuggestionChosen = onSuggestionChosen,
            onSuggestionRemoved = onSuggestionRemoved,
            itemTextProvider = { text.value },
            initialValueProvider = { value },
            onItemSelected = {
                text.value = it
                expanded = false
            }
        )

        // Runs when first composed and again only if isAutoFocused changes, not on every
        // recomposition.
        LaunchedEffect(isAutoFocused) {
            if (isAutoFocused) {
                // Requesting focus can also fire onFocusChanged above, so onSearchValueFocused may
                // be reported twice.
                focusRequester.requestFocus()
                onSearchValueFocused?.invoke()
                softwareKeyboardController?.show()
                // Re-sends the current non-blank text so the caller can load suggestions for it.
                if (text.value.text.isNotBlank() && onSearchValueChanged != null) {
                    onSearchValueChanged(text.value.text)
                }
            }
        }
    }
}

/**
 * Returns dp: the pixel space left below the box after the keyboard and box heights, divided by
 * display density.
 */
@Suppress("MagicNumber")
private fun calculateDropDownMaxHeight(context: Context, screenHeight: Float, searchBoxPosition: Float, maxHeight: Int = MAX_DROPDOWN_HEIGHT): Int {
    // Despite its name, dpHeight holds the display density, the pixels-per-dp factor.
    val dpHeight = context.resources.displayMetrics.density
    // The constants and the box position are each passed through toPx before being subtracted from
    // the pixel screen height.
    val dropDownHeight =
        ((screenHeight - SOFT_INPUT_KEYBOARD_HEIGHT.toPx(context) - searchBoxPosition.toPx(context) - SEARCHBOX_MIN_HEIGHT.toPx(context)) / dpHeight).roundToInt()
    // Caps the result at maxHeight, so a computed 420 becomes 256; zero or negative results are
    // returned as they are.
    return if (dropDownHeight > maxHeight) maxHeight else dropDownHeight
}
