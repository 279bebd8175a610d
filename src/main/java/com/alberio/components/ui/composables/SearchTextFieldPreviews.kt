/*
 * Declares design-time previews of the search field, each rendered under both the light and dark
 * preview annotations, and a shared composable lambda that draws the clear-text icon tinted with
 * the theme's onSurface colour.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

@PreviewLight
@PreviewDark
@Composable
private fun searchTextFieldPreview() {
    // Fills the full width so the preview shows the field as laid out in a row, with a no-op
    // search callback.
    SearchTextField(modifier = Modifier.fillMaxWidth(), hint = "hint", onSearch = {})
}

@Composable
@PreviewDark
@PreviewLight
private fun statelessSearchTextFieldPreview() {
    // The stateless variant gets its text and error state passed in, so isError with a message
    // previews the error display, and every callback is a no-op.
    StatelessSearchTextField(
        hint = "hint",
        text = "gtrjhrtyh",
        isError = true,
        errorMessage = "Error message",
        onTextChange = {},
        onClear = {},
        onSearch = {},
    )
}

// Icon that clears the text of the search field.
internal val clearTextIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_clear_text),
        string(R.string.search_box_clear_icon_contentDescription),
        tint = MaterialTheme.MAColors.onSurface,
    )
}
