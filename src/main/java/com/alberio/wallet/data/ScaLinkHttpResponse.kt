/*
 * Response with an optional validation URL, which Gson reads from the validationUrl field.
 */
package com.alberio.wallet.data

import com.google.gson.annotations.SerializedName

data class ScaLinkHttpResponse(
    @SerializedName("validationUrl")
    val validationUrl: String? = null,
)
