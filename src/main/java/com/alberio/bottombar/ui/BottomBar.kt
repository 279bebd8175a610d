/*
 * The bottom bar in Compose: one item for each BottomBarTab, the selected one highlighted (PTA never is, as in
 * BottomBarView), a badge on the tabs with pending actions, and the profile image on the account tab when logged in.
 */
package com.alberio.bottombar.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alberio.bottombar.R
import com.alberio.components.ui.theme.MATheme
import com.alberio.navigation.BottomBarTab

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    state: BottomBarUiState,
    onTabClicked: (BottomBarTab) -> Unit,
) {
    MATheme {
        NavigationBar(modifier) {
            BottomBarTab.values().forEach { tab ->
                NavigationBarItem(
                    selected = tab != BottomBarTab.PTA && tab == state.selectedTab,
                    onClick = { onTabClicked(tab) },
                    icon = {
                        BadgedBox(badge = { if (state.getPendingActionFromTab(tab)) Badge() }) {
                            BottomBarIcon(tab, state.profile)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun BottomBarIcon(tab: BottomBarTab, profile: BottomBarUiState.ProfileStatus) {
    if (tab == BottomBarTab.Settings && profile is BottomBarUiState.ProfileStatus.LoggedIn && profile.imageUrl != null) {
        AsyncImage(
            model = profile.imageUrl,
            contentDescription = tab.name,
            modifier = Modifier.size(24.dp).clip(CircleShape),
        )
    } else {
        val icon = when (tab) {
            BottomBarTab.Search -> R.drawable.ic_search
            BottomBarTab.MySearches -> R.drawable.ic_heart
            BottomBarTab.PTA -> R.drawable.ic_plus
            BottomBarTab.Messages -> R.drawable.ic_chat_v2
            BottomBarTab.Settings -> R.drawable.ic_user
        }
        Icon(painterResource(icon), contentDescription = tab.name)
    }
}
