/*
 * Account kinds, read by Gson from the JSON strings PRIVATE and PROFESSIONAL.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

enum class AccountType {
    @SerializedName("PRIVATE") Private,
    @SerializedName("PROFESSIONAL") Professional
}
