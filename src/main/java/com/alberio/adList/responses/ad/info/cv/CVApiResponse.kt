/*
 * Gson model of a CV with nullable experience, study and language lists of untyped entries.
 */
package com.alberio.adList.responses.ad.info.cv

import com.google.gson.annotations.SerializedName

data class CVApiResponse(
    @SerializedName("experiencia") val experiences: List<Any>? = null,
    @SerializedName("formacion") val studies: List<Any>? = null,
    @SerializedName("idiomas") val languages: List<Any>? = null,
)
