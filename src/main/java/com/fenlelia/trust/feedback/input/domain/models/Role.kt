/*
 * Buyer or seller role; Gson maps each constant to its matching uppercase JSON string.
 */
package com.fenlelia.trust.feedback.input.domain.models

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("BUYER")
    BUYER,
    @SerializedName("SELLER")
    SELLER;
}
