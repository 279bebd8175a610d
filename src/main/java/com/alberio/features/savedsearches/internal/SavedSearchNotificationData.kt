/*
 * Holds the fields of a saved-search push payload. The SerializedName keys let Gson map the
 * properties, and from() builds an instance from a plain string map such as a message's data.
 */
package com.alberio.features.savedsearches.internal

import com.google.gson.annotations.SerializedName

internal data class SavedSearchNotificationData(
    @SerializedName(NOTIFICATION_TITLE_KEY)
    val notificationTitle: String,
    @SerializedName(NOTIFICATION_SAVED_SEARCH_ID_KEY)
    val savedSearchId: String,
    @SerializedName(NOTIFICATION_AD_LIST_KEY)
    val adIds: String,
    @SerializedName(NOTIFICATION_STC_KEY)
    val stc: String?
) {

    companion object {

        private const val NOTIFICATION_TITLE_KEY = "notification_title"
        private const val NOTIFICATION_SAVED_SEARCH_ID_KEY = "saved_search_id"
        private const val NOTIFICATION_AD_LIST_KEY = "ad_list"
        private const val NOTIFICATION_STC_KEY = "stc"

        /**
         * Returns null unless the title, saved search id and ad list keys are all present; only
         * stc may be missing. For example, a map without "ad_list" gives null.
         */
        fun from(map: Map<String, String>): SavedSearchNotificationData? {
            val notificationTitle = map[NOTIFICATION_TITLE_KEY]
            val savedSearchId: String? = map[NOTIFICATION_SAVED_SEARCH_ID_KEY]
            val adIds: String? = map[NOTIFICATION_AD_LIST_KEY]
            val stc: String? = map[NOTIFICATION_STC_KEY]
            return if (notificationTitle != null && savedSearchId != null && adIds != null) {
                SavedSearchNotificationData(notificationTitle, savedSearchId, adIds, stc)
            } else {
                null
            }
        }
    }
}
