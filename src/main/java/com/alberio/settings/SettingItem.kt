/*
 * Lists the entries of the settings screen that a user can tap.
 */
package com.alberio.settings

enum class SettingItem {
    Notifications,
    ProfileSettings,
    BankAccount,
    Addresses,
    Rate,
    Share,
    UserData,
    Privacy,
    Consents
}
