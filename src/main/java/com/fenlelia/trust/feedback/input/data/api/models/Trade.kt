/*
 * Holds a trade status parsed by Gson; isOpen is false for both a CLOSED and a null status.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class Trade(@SerializedName("status") val status: Status?) {

    fun isOpen() = status == Status.OPEN

    enum class Status {
        @SerializedName("OPEN")
        OPEN,

        @SerializedName("CLOSED")
        CLOSED
    }
}
