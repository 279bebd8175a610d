/*
 * Gson model of the phone lookup reply; either field may be null, as when the JSON omits it.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class PhoneApiResponse(
    @SerializedName("phones")
    val phones: List<String>? = null,
    @SerializedName("phoneTrackingId")
    val phoneTrackingId: String? = null
)
