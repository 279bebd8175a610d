/*
 * Immutable description of one menu row; the defaults give a row with a next icon, no new label,
 * zero pending actions and no divider.
 */
package com.alberio.userArea.userAccount.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AccountMenuItemViewModel(
    val id: AccountMenuItemType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val hasSubLevel: Boolean = true,
    val new: Boolean = false,
    val pendingActions: Int = 0,
    val isBottomDividerVisible: Boolean = false
)
