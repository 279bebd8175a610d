/*
 * Gson model pairing a province and a locality, both declared as non-null types.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class PendingAdLocation(
    @field:SerializedName("province") val province: PendingAdProvince,
    @field:SerializedName("locality") val locality: PendingAdLocality
)
