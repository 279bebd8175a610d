/*
 * Holds one car version entry as Gson maps it from the JSON keys versionId and name.
 */
package com.alberio.data.sellcartoprofessionaldealer.classifieds.models.responses

import com.google.gson.annotations.SerializedName

data class GetCarVersionDTO(
    @SerializedName("versionId")
    val versionId: String,
    @SerializedName("name")
    val name: String
)
