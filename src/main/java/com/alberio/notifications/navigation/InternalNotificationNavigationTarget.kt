/*
 * Parcelable destinations a notification can lead to, passed through intent extras to the handler
 * activity.
 */
package com.alberio.notifications.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InternalNotificationNavigationTarget : Parcelable {
    @Parcelize
    data object MyAds : InternalNotificationNavigationTarget()

    /**
     * Holds the ad ids and the saved search id for the results to show.
     */
    @Parcelize
    data class SavedSearchResults(val adIds: List<String>, val savedSearchId: String) :
        InternalNotificationNavigationTarget()
}
