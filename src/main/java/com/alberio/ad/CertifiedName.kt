/*
 * Gson-mapped holder for a nullable certified name from the JSON key "name".
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class CertifiedName(
    @SerializedName("name") val name: String?
)
