/*
 * Shows a read-only text field that opens a bottom-sheet dialog for picking one option from a list
 * of strings. Three overloads chain together. The plain-text version wraps its text and delegates
 * to the annotated version. The annotated version owns the open state, turns the selected index
 * into the shown value and builds a radio-button list as the dialog content. The last version
 * draws the field and the dialog. All of them share one MutableState flag, which is flipped by
 * presses on the field, by dismissal and by picking an option.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

/**
 * Plain-text entry point. A non-null text becomes an AnnotatedString and null stays null, so the
 * annotated version gets no text to show. Text-change callbacks are dropped.
 */
@Composable
fun MAPickerField(
    placeholder: String,
    options: List<String>,
    selected: Int?,
    onSelectedChange: (Int) -> Unit,
    text: String? = null,
) {
    MAPickerField(
        placeholder = placeholder,
        options = options,
        selected = selected,
        onSelectedChange = onSelectedChange,
        annotatedString = text?.let { AnnotatedString(it) },
    )
}

/**
 * Keeps the open flag itself, so the caller controls only the selection. The dialog's radio
 * buttons reflect whatever index the caller passes back as selected.
 */
@Composable
fun MAPickerField(
    placeholder: String,
    options: List<String>,
    selected: Int?,
    onSelectedChange: (Int) -> Unit,
    annotatedString: AnnotatedString? = null,
    onTextChange: (AnnotatedString, Int) -> Unit = { _, _ -> },
) {
    // Remembered so the open state survives recomposition, and it starts closed.
    val expanded = remember { mutableStateOf(false) }
    // Maps the index to its label. For example, options ["A","B"] with selected 1 shows "B", and
    // null shows "". An index outside the options list makes options[it] throw.
    val textValue = selected?.let { options[it] }.orEmpty()

    MAPickerField(
        placeholder = placeholder,
        value = textValue,
        expanded = expanded,
        annotatedString = annotatedString,
        onAnnotatedChange = onTextChange,
        dialogContent = {
            val modifier = Modifier
                .clip(
                    MaterialTheme.shapes.large.copy(
                        bottomStart = CornerSize(0.dp),
                        bottomEnd = CornerSize(0.dp),
                    ),
                )
                .background(MaterialTheme.MAColors.surface)

            Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
                // The top gap and the centred 32 by 4 dp rounded bar form a drag handle above the
                // list.
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    modifier = Modifier
                        .size(width = 32.dp, height = 4.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(2.dp)),
                    color = colorResource(R.color.v3_neutralL2),
                )
                // Rows are indexed by their position in options, the same index space as selected
                // and onSelectedChange.
                LazyColumn {
                    itemsIndexed(options) { index, option ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clickable {
                                    // Reports the pick and then closes the sheet in the same
                                    // click, so every selection also dismisses the dialog.
                                    onSelectedChange(index)
                                    expanded.value = false
                                }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Repeats the row's click handling so that tapping the radio itself
                            // also selects and closes.
                            RadioButton(
                                selected = selected == index,
                                onClick = {
                                    onSelectedChange(index)
                                    expanded.value = false
                                },
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MaterialTheme.MAColors.primary,
                                    unselectedColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                                    disabledColor = MaterialTheme.MAColors.outline,
                                ),
                            )
                            // Shows the option string exactly as given.
                            Text(text = option)
                        }
                    }
                }
            }
        },
    )
}

/**
 * Lowest-level version: the caller owns expanded and supplies the dialog body. The value is shown
 * read-only, and only presses change state here.
 */
@Composable
fun MAPickerField(
    placeholder: String,
    value: String,
    expanded: MutableState<Boolean>,
    annotatedString: AnnotatedString? = null,
    onAnnotatedChange: (AnnotatedString, Int) -> Unit = { _, _ -> },
    dialogContent: @Composable () -> Unit,
) {
    Box {
        val focusRequester = remember { FocusRequester() }

        // SideEffect runs after every successful recomposition, so focus is requested again on
        // each pass while the sheet is open, which keeps the field looking focused.
        SideEffect {
            if (expanded.value) focusRequester.requestFocus()
        }

        val interactionSource = remember { MutableInteractionSource() }

        // The field is read-only, so a completed press toggles the bottom sheet.
        LaunchedEffect(interactionSource) {
            // The key is the remembered interactionSource, so this collection is not restarted on
            // recomposition. Only Release toggles the flag, so a press that is cancelled leaves
            // the sheet as it was.
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    // Toggling rather than setting means a second completed press on the field
                    // closes an open sheet.
                    expanded.value = !expanded.value
                }
            }
        }

        // onValueChange does nothing because the field is read-only, so the shown value comes only
        // from value. The chevron turns 180° while open, and at 360° when closed it looks the same
        // as unrotated.
        MATextField(
            value = value,
            onValueChange = {},
            label = placeholder,
            modifier = Modifier.focusRequester(focusRequester),
            helperText = annotatedString,
            errorContent = onAnnotatedChange,
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded.value) 180f else 360f),
                )
            },
            readOnly = true,
            source = interactionSource,
        )

        // The dialog is composed only while the flag is true. Any dismiss request clears the flag,
        // which removes the dialog on the next recomposition.
        if (expanded.value) {
            BottomSheetDialog(
                onDismissRequest = { expanded.value = false },
                properties = BottomSheetDialogProperties(
                    navigationBarProperties = NavigationBarProperties(
                        MaterialTheme.MAColors.surface,
                    ),
                ),
                content = dialogContent,
            )
        }
    }
}
