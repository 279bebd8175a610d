/*
 * Gson turns the JSON strings "private" and "professional" into these seller kinds.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

enum class SellerType {
    @SerializedName("private")
    PRIVATE,

    @SerializedName("professional")
    PROFESSIONAL
}
