/*
 * Request body for sending a code, where the Gson annotations fix the JSON keys and the enum
 * values as written.
 */
package com.alberio.phoneverification.data

import com.google.gson.annotations.SerializedName

internal data class SendVerificationCodeRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("type")
    val type: Type
) {
    enum class Type {
        @SerializedName("SMS")
        SMS,

        @SerializedName("TTS")
        TTS
    }
}
