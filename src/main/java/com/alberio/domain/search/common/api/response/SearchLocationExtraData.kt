/*
 * Location details: slug, type and region id are declared non-null, while province and city ids
 * are nullable and may be absent.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchLocationExtraData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("locationType")
    val locationType: String,
    @SerializedName("regionId")
    val regionId: String,
    @SerializedName("provinceId")
    val provinceId: String?,
    @SerializedName("cityId")
    val cityId: String?
)
