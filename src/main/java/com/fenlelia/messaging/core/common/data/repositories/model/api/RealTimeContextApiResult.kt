/*
 * Gson model carrying a presence status string and a jid, both declared non-nullable.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RealTimeContextApiResult(
    @SerializedName(value = "presenceStatus")
    val presenceStatus: String,
    @SerializedName(value = "jid")
    val jid: String,
)
