/*
 * Gson model of a user verification reply; phoneRequired maps the JSON strings OPTIONAL, MANDATORY
 * and NONE to enum constants.
 */
package com.alberio.profile

import com.google.gson.annotations.SerializedName

data class UserVerificationResponse(
    @SerializedName("phoneRequired") val phoneRequired: PhoneRequiredValue
) {

    enum class PhoneRequiredValue {
        @SerializedName("OPTIONAL") OPTIONAL,
        @SerializedName("MANDATORY") MANDATORY,
        @SerializedName("NONE") NONE
    }
}
