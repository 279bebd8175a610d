/*
 * Holds a category id that Gson reads from the JSON field idcategoria.
 */
package com.alberio.deeplink.data

import com.google.gson.annotations.SerializedName

data class DeepLinkSearchCategory(
    @SerializedName("idcategoria") val categoryId: String
)
