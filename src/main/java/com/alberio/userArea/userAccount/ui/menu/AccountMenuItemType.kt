/*
 * Identifies each account menu entry; the builder tags every row with one.
 */
package com.alberio.userArea.userAccount.ui.menu

enum class AccountMenuItemType {
    MY_ADS,
    FAVORITES,
    MY_SEARCHES,
    SETTINGS,
    CONTACT,
    GAME,
    LOGOUT,
    TERMS_AND_CONDITIONS,
    MA_PRO,
    MY_CREDITS,
    MY_OFFERS,
    BLOG,
    WALLET
}
