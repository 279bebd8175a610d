/*
 * Settings screen state; the defaults give no rows and no version text.
 */
package com.alberio.settings.ui

data class SettingsUiState(
    val settingViewModels: List<SettingItemUiState> = emptyList(),
    val versionAndEnvironmentText: String? = null
)
