/*
 * The theme the account tab's Compose screen draws in: the app's MATheme.
 */
package com.alberio.userArea.userAccount.ui

import androidx.compose.runtime.Composable
import com.alberio.components.ui.theme.MATheme

@Composable
fun AppThemeW2(content: @Composable () -> Unit) {
    MATheme(content = content)
}
