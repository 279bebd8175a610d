/*
 * Gson root model of the predefined phrases reply: a list of category and phrase groups under
 * categoryPhrasesList.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class PredefinedPhrasesHttpResponse(

    @SerializedName("categoryPhrasesList")
    val categoryPhrasesList: List<CategoryPhrasesHttpResponse>
)
