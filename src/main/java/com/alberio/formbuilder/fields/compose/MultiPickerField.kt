/*
 * Renders a form field where the user picks several options from a dropdown, showing a spinner,
 * the dropdown or a retry button depending on the field's loading state. MultiPickerField reads
 * everything from the wrapper's fieldRef and turns its data items into dropdown items. When the
 * user selects, it writes the chosen item values back through FieldActions as one comma-joined
 * string and clears the wrapper's errors. The private composables only lay out each state, while
 * MultiPickerField owns all state and callbacks.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.dropdowns.MAMultiChoiceDropDownField
import com.alberio.components.ui.composables.dropdowns.MAMultiChoiceDropDownItem
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.formbuilder.fields.compose.utils.MultiPickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

import kotlinx.coroutines.launch

/**
 * Returns null for an empty image path so the item gets no icon; otherwise it prefixes the base
 * path, so basePath "img/" and "cat.png" give "img/cat.png".
 */
private fun getImageUrl(localUrlImage: String, basePath: String): String? {
    return if (localUrlImage.isNotEmpty()) "$basePath$localUrlImage" else null
}

@Composable
fun MultiPickerField(
    fieldWrapper: MultiPickerFieldWrapper,
    actions: FieldActions,
    basePath: String,
    refreshItemKey: Int
) {
    // Keyed on the field value and refreshItemKey, so a change to either drops the local selection
    // and recomputes it from fieldRef; otherwise the selection survives recomposition.
    val selectedIndices = remember(fieldWrapper.value, refreshItemKey) { mutableStateOf(fieldWrapper.fieldRef.getSelectedIndices()) }
    // Remembered without a key, so this initial value is read only once; the effect below keeps it
    // current.
    val firstError = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }
    // Blocks input while the field is disabled, not yet loaded, or still loading.
    val enabled = fieldWrapper.fieldRef.isEnabled && fieldWrapper.fieldRef.isLoaded && !fieldWrapper.fieldRef.isLoading

    // Runs after composition and again whenever errorMessagesState changes, keeping only the first
    // message, or null when the list is empty.
    LaunchedEffect(fieldWrapper.errorMessagesState) {
        firstError.value = fieldWrapper.errorMessagesState.firstOrNull()
    }

    when {
        // Checked first, so a loading field always shows the spinner even if it is also marked
        // loaded.
        fieldWrapper.fieldRef.isLoading -> MultiPickerLoading()
        fieldWrapper.fieldRef.isLoaded || fieldWrapper.fieldRef.isLoading -> MultiPicker(
            label = fieldWrapper.fieldRef.label,
            hint = fieldWrapper.fieldRef.hint,
            itemList = fieldWrapper.fieldRef.dataItems.map {
                MAMultiChoiceDropDownItem(
                    text = it.text,
                    imageUrl = getImageUrl(it.image, basePath)
                )
            },
            selectedIndices = selectedIndices.value,
            enabled = enabled,
            error = firstError.value,
            onClick = {},
            onSelect = { indices ->
                selectedIndices.value = indices
                actions.setValueField(fieldWrapper.fieldRef, indices.map {
                    // Indices point straight into dataItems, so they must come from the same list
                    // that built itemList. For example, selecting {0, 2} over values a, b, c
                    // stores "a,c", in the set's iteration order.
                    fieldWrapper.fieldRef.dataItems[it].value
                }.joinToString(","))
                fieldWrapper.updateErrors(emptyList())
            }
        )
        else -> MultiPickerNotLoaded(
            onClick = {
                actions.reloadField(fieldWrapper.fieldRef)
            }
        )
    }
}

@Composable
private fun MultiPicker(
    label: String,
    hint: String?,
    itemList: List<MAMultiChoiceDropDownItem>,
    selectedIndices: Set<Int>,
    enabled: Boolean,
    error: String?,
    onClick: () -> Unit,
    onSelect: (Set<Int>) -> Unit
){
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent {
            if (it.isFocused) {
                // bringIntoView suspends, so it is launched in the composition's scope to scroll
                // the field into view each time it gains focus.
                scope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    MAMultiChoiceDropDownField(
        modifier = modifier,
        label = label,
        helperText = hint,
        enabled = enabled,
        errorText = error,
        textStyle = TextStyle_M.medium(),
        onDismissRequest = onClick,
        onSelectionConfirmed = onSelect,
        options = itemList,
        selectedIndices = selectedIndices
    )
}

@Composable
private fun MultiPickerLoading(){
    // Centres the spinner in a full-width row padded like the other states.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        MACircularProgressIndicator()
    }
}

@Composable
private fun MultiPickerNotLoaded(onClick: () -> Unit){
    // The retry button fills the width and calls back into MultiPickerField, which asks
    // FieldActions to reload the field.
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        text = string(id = R.string.label_retry),
        style = MAButtonStyles.solidPrimary,
        onClick = onClick,
    )
}
