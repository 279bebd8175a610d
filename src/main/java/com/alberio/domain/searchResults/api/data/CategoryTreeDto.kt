/*
 * Gson reads a three-level category path from Spanish-keyed JSON, such as cat1_nombre and cat1_id,
 * into one name and one id for each level.
 */
package com.alberio.domain.searchResults.api.data

import com.google.gson.annotations.SerializedName

data class CategoryTreeDto(
    @SerializedName("cat1_nombre")
    val category1Name: String,
    @SerializedName("cat1_id")
    val category1Id: String,
    @SerializedName("cat2_nombre")
    val category2Name: String,
    @SerializedName("cat2_id")
    val category2Id: String,
    @SerializedName("cat3_nombre")
    val category3Name: String,
    @SerializedName("cat3_id")
    val category3Id: String
)
