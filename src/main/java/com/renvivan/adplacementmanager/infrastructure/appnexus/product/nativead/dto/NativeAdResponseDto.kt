package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON of a native ad's "ELEMENT".
 */
data class NativeAdResponseDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("additional_description") val additionalDescription: String?,
    @SerializedName("cta") val callToAction: String?,
    @SerializedName("icon") val icon: String?
)
