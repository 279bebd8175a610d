/*
 * Body of the chat settings endpoint, with Gson mapping the emailEnabled JSON field.
 */
package com.alberio.notificationSettings

import com.google.gson.annotations.SerializedName

data class ChatNotificationsSettingsHttp(
    @SerializedName("emailEnabled")
    val emailEnabled: Boolean
)
