/*
 * Holds a trade's status as read from JSON by Gson.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class Trade(
    @SerializedName("status")
    val status: Status?
) {
    enum class Status {
        @SerializedName("OPEN")
        OPEN,
        @SerializedName("CLOSED")
        CLOSED
    }

    /**
     * True only for OPEN; a null or CLOSED status yields false.
     */
    val isOpen: Boolean
        get() = status == Status.OPEN
}
