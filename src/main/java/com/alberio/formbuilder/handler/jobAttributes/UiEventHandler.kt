/*
 * Routes UI events from the view model: result events go straight to the save callbacks, and
 * snackbar events resolve a message and show it on the host state.
 */
package com.alberio.formbuilder.handler.jobAttributes

import android.content.Context
import androidx.compose.material.SnackbarHostState
import com.oblera.formbuilder.entities.DataItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UiEventHandler(
    private val onSaveResultAndClose: (DataItem) -> Unit,
    private val onSaveResult: (DataItem) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState
) {

    fun handle(event: JobAttributesPickerViewModel.UiEvent) {
        when (event) {
            is JobAttributesPickerViewModel.UiEvent.CloseWithResult -> onSaveResultAndClose(event.dataItem)
            is JobAttributesPickerViewModel.UiEvent.SetResult -> onSaveResult(event.dataItem)
            is JobAttributesPickerViewModel.UiEvent.ShowSnackBar -> {
                val message = getSnackBarMessage(context, event.data)
                // showSnackbar suspends until the snackbar is dismissed, so it runs in the given
                // scope and handle returns at once. The message is resolved before launching.
                scope.launch {
                    snackBarHostState.showSnackbar(message)
                }
            }
        }
    }
}
