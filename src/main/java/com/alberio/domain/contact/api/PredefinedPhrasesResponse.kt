/*
 * Gson root of the phrases call: a non-null list of per-category phrase groups.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class PredefinedPhrasesResponse(
    @SerializedName("categoryPhrasesList")
    val categoryPhrasesList: List<CategoryPhrasesResponse>
)
