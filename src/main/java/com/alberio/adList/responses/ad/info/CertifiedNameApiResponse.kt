/*
 * Wraps one optional name read from the JSON key name.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class CertifiedNameApiResponse(
    @SerializedName("name")
    var name: String? = null
)
