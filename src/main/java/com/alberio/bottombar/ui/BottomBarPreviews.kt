/*
 * Android Studio previews of the bottom bar.
 */
package com.alberio.bottombar.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.theme.MATheme
import com.alberio.navigation.BottomBarTab

@Preview(showBackground = true, name = "BottomBar")
@Composable
private fun previewLoggedInBottomBar() {
    // Logged in with no image URL, showing saved-search and message badges, while the account
    // badge keeps its default of false.
    val state = BottomBarUiState(
        selectedTab = BottomBarTab.Search,
        profile = BottomBarUiState.ProfileStatus.LoggedIn(null),
        savedSearchesPendingActions = true,
        messagesPendingActions = true,
    )
    BottomBar(
        Modifier.fillMaxWidth(),
        state,
    ) {}
}

@Preview(showBackground = true)
@Composable
private fun previewEmptyBottomBar() {
    // MATheme wraps no content, so only the background is drawn.
    MATheme {}
}
