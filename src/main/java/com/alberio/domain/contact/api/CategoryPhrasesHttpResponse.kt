/*
 * Gson model of one entry that holds the JSON arrays categories and phrases as lists of strings.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class CategoryPhrasesHttpResponse(

    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("phrases")
    val phrases: List<String>
)
