/*
 * Gson maps the JSON key trustedUserBadge to this Boolean.
 */
package com.alberio.profile

import com.google.gson.annotations.SerializedName

data class TrustedUserBadgetResponse(
    @SerializedName("trustedUserBadge") val trustedUserBadge: Boolean,

)
