/*
 * Holds only the name string of an ad's certification.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class CertifiedApiResponse(
    @SerializedName("name")
    val name: String,
)
