/*
 * Gson reads the JSON key soldOnSite into this Int.
 */
package com.alberio.profile

import com.google.gson.annotations.SerializedName

data class SoldOnSiteResponse(
    @SerializedName("soldOnSite") val soldOnSite: Int,

)
