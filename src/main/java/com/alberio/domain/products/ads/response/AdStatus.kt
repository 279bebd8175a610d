/*
 * Ad states that Gson maps from the exact upper-case strings in the JSON status field; a string
 * not listed here decodes to null.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

enum class AdStatus {
    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("PENDING_TO_PUBLISH")
    PENDING_TO_PUBLISH,

    @SerializedName("PENDING_TO_VALIDATE")
    PENDING_TO_VALIDATE,

    @SerializedName("PENDING_TO_VALIDATE_PHONE")
    PENDING_TO_VALIDATE_PHONE,

    @SerializedName("PENDING_TO_PAY")
    PENDING_TO_PAY
}
