/*
 * Callback interface receiving a count of loaded user ads, passed as text.
 */
package com.alberio.publicProfile.userAds

interface UserAdsUpdatesListener {
    fun userAdsLoaded(count: String)
}
