/*
 * Screens to open once login finishes. Screens that need no input are singleton objects, and those
 * that need input carry it as data class fields. A when over this sealed type can cover every
 * case.
 */
package com.alberio.navigation

sealed class AfterLoginNavigation : AfterLoginAction() {
    object Messaging : AfterLoginNavigation()
    object MyAds : AfterLoginNavigation()
    object MySearches : AfterLoginNavigation()
    object MyOffers : AfterLoginNavigation()
    object MyWallet : AfterLoginNavigation()
    object Favorites : AfterLoginNavigation()
    data class VerifyEmailCompleted(val token: String?) : AfterLoginNavigation()
    data class ProfileSettings(
        val token: String?,
        val isDeepLink: Boolean
    ) : AfterLoginNavigation()
    data class ObsoleteAd(val adId: String, val taskId: String) : AfterLoginNavigation()
}
