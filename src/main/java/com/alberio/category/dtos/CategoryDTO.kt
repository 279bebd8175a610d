/*
 * Gson-mapped category tree node; children is nullable when absent from the JSON, and the parent
 * id is numeric.
 */
package com.alberio.category.dtos

import com.google.gson.annotations.SerializedName

data class CategoryDTO(
    @SerializedName("idcategoria")
    val id: String,
    @SerializedName("nombre")
    val name: String,
    @SerializedName("children")
    val children: List<CategoryDTO>?,
    @SerializedName("cat1")
    val parentCategoryId: Int
)
