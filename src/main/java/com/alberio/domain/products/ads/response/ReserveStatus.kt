/*
 * Reservation states that Gson reads from upper-case JSON strings matching each constant's name.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

enum class ReserveStatus {
    @SerializedName("RESERVED")
    RESERVED,

    @SerializedName("RELEASED")
    RELEASED,

    @SerializedName("NON_RESERVABLE")
    NON_RESERVABLE
}
