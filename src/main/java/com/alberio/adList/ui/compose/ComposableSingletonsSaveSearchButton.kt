/*
 * Supplies sample content for the save-search button: a standalone close icon and the button
 * itself in its unsaved state, with a click handler that does nothing.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors

@Composable
fun previewSaveSearchCloseIcon() {
    // The icon's description comes from a string resource and its tint from the theme's onMain
    // colour, so it follows the current theme.
    Icon(
        painter = painterResource(id = R.drawable.ic_ma_close),
        contentDescription = string(R.string.save_search_button_close_icon_contentDescription),
        tint = MaterialTheme.getMAColors().onMain
    )
}

@Preview
@Suppress("UndocumentedPublicFunction")
@Composable
fun previewSaveSearchButton() {
    // Passing isSearchSaved as false shows only the state before a search is saved.
    SaveSearchButton(
        modifier = Modifier.fillMaxWidth(),
        isSearchSaved = false,
        onIconClick = {}
    )
}
