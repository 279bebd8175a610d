/*
 * Acts as a key handler that calls onSearch on Enter, using text captured when the handler is
 * built.
 */
package com.alberio.components.ui.composables

import androidx.compose.ui.input.key.KeyEvent

private class StatelessSearchTextFieldLambda(
    val onSearch: (String) -> Unit,
    val text: String
) :
    (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        val event = it.nativeKeyEvent
        if (event.keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
            // text is fixed at construction, so a new instance is needed to search updated input.
            if (event.action == android.view.KeyEvent.ACTION_DOWN) onSearch(text)
        }
        return false
    }
}
