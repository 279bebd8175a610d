/*
 * Gson wrapper whose single "status" field maps to PhoneVerificationStatus.
 */
package com.alberio.verification

import com.google.gson.annotations.SerializedName

data class GetPhoneVerificationStatusResponse(
    @SerializedName("status") val status: PhoneVerificationStatus
)
