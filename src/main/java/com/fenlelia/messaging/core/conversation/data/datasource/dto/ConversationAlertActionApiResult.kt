/*
 * Gson-parsed alert action; presentationStyle is read from the JSON key presentationStyleMobile,
 * and the other keys match the property names.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationAlertActionApiResult(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    @SerializedName("presentationStyleMobile") val presentationStyle: String,
)
