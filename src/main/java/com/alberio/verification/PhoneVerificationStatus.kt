/*
 * The three verification states, bound by Gson to identical JSON string values.
 */
package com.alberio.verification

import com.google.gson.annotations.SerializedName

enum class PhoneVerificationStatus {
    @SerializedName("VERIFIED") VERIFIED,
    @SerializedName("NOT_VERIFIED") NOT_VERIFIED,
    @SerializedName("NOT_REQUIRED") NOT_REQUIRED
}
