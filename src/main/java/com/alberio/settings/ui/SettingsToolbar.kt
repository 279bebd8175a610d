/*
 * The settings tab's top bar: its title only, with no navigation icon, as the screen is a tab root.
 */
package com.alberio.settings.ui

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.string
import com.alberio.settings.R

@Composable
fun SettingsToolbar() {
    MAAppBar(title = string(R.string.label_item_settings))
}
