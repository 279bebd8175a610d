/*
 * Carries up to four category levels, each an id and a name read from the cat*_id and cat*_nombre
 * keys, plus a breadcrumb string.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a shallower tree leaves its deeper levels unset, and ids stay
 * strings as sent.
 */
data class CategoryTreeApiResponse(
    @SerializedName("cat1_id")
    val cat1Id: String? = null,
    @SerializedName("cat1_nombre")
    val cat1Name: String? = null,
    @SerializedName("cat2_id")
    val cat2Id: String? = null,
    @SerializedName("cat2_nombre")
    val cat2Name: String? = null,
    @SerializedName("cat3_id")
    val cat3Id: String? = null,
    @SerializedName("cat3_nombre")
    val cat3Name: String? = null,
    @SerializedName("cat4_id")
    val cat4Id: String? = null,
    @SerializedName("cat4_nombre")
    val cat4Name: String? = null,
    @SerializedName("breadcrumb")
    val breadcrumb: String? = null,
)
