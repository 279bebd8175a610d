/*
 * Gson model wrapping a single name that may be absent.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class CertifiedName(
    @SerializedName("name")
    var name: String?
)
