/*
 * Acts as a key-event handler that calls onSearch with the current text of textState whenever the
 * Enter key is pressed down.
 */
package com.alberio.components.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.TextFieldValue

private class SearchTextFieldLambda(
    val onSearch: (String) -> Unit,
    val textState: MutableState<TextFieldValue>
) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        val event = it.nativeKeyEvent

        if (event.keyCode == android.view.KeyEvent.KEYCODE_ENTER &&
            event.action == android.view.KeyEvent.ACTION_DOWN
        ) {
            // The text is read when the key event arrives, so it is the latest typed value.
            onSearch(textState.value.text)
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false
    }
}
