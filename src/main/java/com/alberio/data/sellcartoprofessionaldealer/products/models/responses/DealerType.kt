/*
 * Kind of dealer, which Gson reads only from the exact uppercase strings PHYSICAL and ONLINE.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

enum class DealerType {
    @SerializedName("PHYSICAL")
    PHYSICAL,
    @SerializedName("ONLINE")
    ONLINE
}
