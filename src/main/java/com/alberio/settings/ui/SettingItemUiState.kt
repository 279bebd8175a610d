/*
 * An immutable description of one settings row; label and icon hold Android resource IDs, not text
 * or drawables.
 */
package com.alberio.settings.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.alberio.settings.SettingItem

data class SettingItemUiState(
    val settingItem: SettingItem,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val showNextIcon: Boolean = true,
    val pendingActions: Int = 0,
    val isBottomDividerVisible: Boolean = false,
    val loggedUserSetting: Boolean = false,
    val iconPadding: Boolean = false
)
