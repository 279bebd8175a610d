/*
 * Gson reads shipping data here: package weight and type as text, a shippable flag and an external
 * checkout URL.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("packageWeight")
    private var packageWeight: String?,
    @SerializedName("shippable")
    private var shippable: Boolean,
    @SerializedName("type")
    private var type: String?,
    @SerializedName("externalCheckoutUrl")
    private var externalCheckoutUrl: String?,
)
