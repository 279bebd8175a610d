/*
 * Request body that Gson serializes as a JSON "phone" field.
 */
package com.alberio.verification

import com.google.gson.annotations.SerializedName

data class VerifyPhoneRequest(
    @SerializedName("phone") private val phone: String,
)
