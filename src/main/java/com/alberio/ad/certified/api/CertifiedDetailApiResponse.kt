/*
 * Gson-mapped body returned by CertifiedService.getCertifiedDetail, holding a name and the ad's
 * list of Certificate entries.
 */
package com.alberio.ad.certified.api

import com.google.gson.annotations.SerializedName
import com.alberio.ad.certified.Certificate

data class CertifiedDetailApiResponse(
    @SerializedName("name") private val name: String,
    @SerializedName("certificates") val certificates: List<Certificate>
)
