/*
 * Serialized under the JSON key sellerType, although the property is named accountType.
 */
package com.alberio.profile

import com.google.gson.annotations.SerializedName
import com.alberio.profile.data.AccountType

data class UpdateAccountRequest(
    @SerializedName("sellerType")
    val accountType: AccountType,
)
