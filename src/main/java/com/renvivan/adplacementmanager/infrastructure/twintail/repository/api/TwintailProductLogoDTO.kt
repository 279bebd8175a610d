/*
 * Gson-mapped logo entry pairing a description text with its url string.
 */
package com.renvivan.adplacementmanager.infrastructure.twintail.repository.api

import com.google.gson.annotations.SerializedName

data class TwintailProductLogoDTO(
    @SerializedName("description")
    val description: String,
    @SerializedName("url")
    val url: String
)
