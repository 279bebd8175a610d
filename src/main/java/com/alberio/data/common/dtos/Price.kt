/*
 * Gson model combining an optional cash price with an optional financed price.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("cash")
    var cash: Cash?,
    @SerializedName("financed")
    var financed: Financed?
)
